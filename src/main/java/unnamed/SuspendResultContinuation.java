/*
 * Saves the state of a suspended CoroutineUtils.await call, keeping the state holder, the incoming
 * result and the resume label between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public StateHolder stateHolder;
    public Object result;
    public int labelState;

    public SuspendResultContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the call resumes await with 0L, null and this
        // frame.
        this.labelState |= Integer.MIN_VALUE;
        return CoroutineUtils.await(0L, null, this);
    }
}
