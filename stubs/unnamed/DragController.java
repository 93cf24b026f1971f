package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose foundation's scrollable state as a drag drives it: whether it can take a
 * drag either way, and its suspending scroll, which ScrollContinuation re-enters.
 */
public interface DragController {
    boolean canConsumeNegative();

    boolean canConsumePositive();

    Object scroll(Object priority, Object block, Continuation continuation);
}
