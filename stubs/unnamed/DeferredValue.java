package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Stand-in for a holder of a deferred value; await suspends until the value is ready. */
public final class DeferredValue {
    public final Deferred deferred;

    public DeferredValue(Deferred deferred) {
        this.deferred = deferred;
    }

    public static Object await(DeferredValue owner, Continuation continuation) {
        AwaitContinuation frame;
        if (continuation instanceof AwaitContinuation && (((AwaitContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (AwaitContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitContinuation(owner, continuation);
        }
        Object result = frame.input;
        switch (frame.stateBits) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.stateBits = 1;
                result = owner.deferred.await(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.spilledValue = result;
        return result;
    }
}
