package unnamed;

/** Stand-in for Compose foundation's PressGestureScope: awaitOutcome suspends until release (true) or cancel (false). */
public interface PressScope {
    Object awaitOutcome(Object continuation);
}
