package unnamed;

/**
 * Stand-in for a flow as ParallelTaskRunner collects it: collect takes the collector and the
 * caller's continuation, and returns COROUTINE_SUSPENDED when it suspends.
 */
public interface ChildJob {
    Object collect(Object collector, Object continuation);
}
