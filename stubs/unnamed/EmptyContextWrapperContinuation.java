package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin's wrapWithContinuationImpl frame in an empty context: a resume hands the result on to the completion. */
public final class EmptyContextWrapperContinuation extends Continuation2 {
    public EmptyContextWrapperContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        return result;
    }
}
