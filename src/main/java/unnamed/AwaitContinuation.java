package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame that resumes through DeferredValue.await.
 */
public final class AwaitContinuation extends ContinuationImpl {

    public Object spilledValue;
    public Object input;
    public int stateBits;
    public final DeferredValue owner;

    public AwaitContinuation(DeferredValue owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit marks the frame as resumed, so DeferredValue.await continues from
        // the stored state.
        this.stateBits |= Integer.MIN_VALUE;
        return DeferredValue.await(this.owner, this);
    }
}
