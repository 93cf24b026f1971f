package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for kotlin's wrapWithContinuationImpl frame: a resume hands the result on to the completion. */
public class ContextWrapperContinuation extends ContinuationImpl {
    public ContextWrapperContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        return result;
    }
}
