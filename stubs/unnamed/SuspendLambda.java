package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name: kotlin's SuspendLambda, the base of a suspend lambda. The first commit's lambdas
 * write create(completion, value) with the arguments in the other order than kotlin's create, and
 * invokeSuspend over the raw result, so both are bridged here.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Lambdas of arity 1 or 2 override this; others are never created this way. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
