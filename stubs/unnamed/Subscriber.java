package unnamed;

/**
 * Stand-in for a library type that the first commit's frames hold in a field, and that a job's
 * completion handler completes (DispatchFunction kind 11).
 */
public interface Subscriber {
    void complete(Object value);
}
