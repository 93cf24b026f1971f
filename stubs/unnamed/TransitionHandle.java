package unnamed;

/** Stand-in for Guava's immediateFuture as a Media3 session callback answers: a future that is already done. */
public final class TransitionHandle extends ResultFuture {
    public TransitionHandle(Object result) {
        super(result);
        set(result);
    }
}
