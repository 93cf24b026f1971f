package unnamed;

/** Stand-in for a queue of requests that a QueuedRequest joins. */
public interface RequestQueue {
}
