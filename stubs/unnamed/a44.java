package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

/** Stand-in for a holder of a deferred value; n suspends until the value is ready. */
public final class a44 {
    public final Deferred deferred;

    public a44(Deferred deferred) {
        this.deferred = deferred;
    }

    public static Object n(a44 owner, Continuation continuation) {
        ContinuationImpl3 frame;
        if (continuation instanceof ContinuationImpl3 && (((ContinuationImpl3) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl3) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl3(owner, continuation);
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
