package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for kotlin's wrapWithContinuationImpl frame in an empty context (see ContextWrapperContinuation). */
public final class EmptyContextWrapperContinuation extends ContextWrapperContinuation {
    public EmptyContextWrapperContinuation(Continuation completion) {
        super(completion, EmptyCoroutineContext.INSTANCE);
    }
}
