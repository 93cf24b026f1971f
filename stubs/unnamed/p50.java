package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' CancellableContinuation, as the first commit calls it:
 * a invokeOnCancellation(segment, index), j completeResume, n cancel, t resumeWith.
 */
public interface p50 {
    void a(g44 segment, int index);

    void j(Object token);

    boolean n(Throwable cause);

    void t(Object result);
}
