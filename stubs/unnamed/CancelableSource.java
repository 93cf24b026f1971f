package unnamed;

/** Stand-in for a library source that can be cancelled, filters candidates and wraps its listeners. */
public interface CancelableSource {
    void cancel();

    boolean accepts(Candidate candidate);

    boolean isEnabled();

    Object wrap(Listener listener);
}
