package unnamed;

/**
 * Stand-in for androidx core's KeyEventDispatcher.Component: an activity that sees key events
 * before its window does. It adds no member that the program calls.
 */
public interface KeyEventHost {
}
