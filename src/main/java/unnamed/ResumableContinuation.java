/*
 * Kotlin coroutine continuation frame that stores the value it resumes with and re-enters
 * CoroutineHelpers.execute, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public CompletionCallback callback;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, so the suspending code can
        // tell re-entry from a first call.
        label |= Integer.MIN_VALUE;
        return CoroutineHelpers.execute(null, null, this);
    }

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }
}
