package unnamed;

import kotlinx.coroutines.internal.Segment;

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuation, as the first commit calls it:
 * invokeOnCancellation(segment, index), completeResume, cancel and resumeWith.
 */
public interface CancellableContinuationCalls {
    void invokeOnCancellation(Segment<?> segment, int index);

    void completeResume(Object token);

    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
