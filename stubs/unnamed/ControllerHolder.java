package unnamed;

/** Stand-in for the controller's deferred as the connector reads it: done, its value, or awaited. */
public interface ControllerHolder {
    boolean isDone();

    Object get();

    /** Suspends until the value comes; the continuation is the caller's frame. */
    Object await(Object continuation);
}
