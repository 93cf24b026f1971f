package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name: kotlin's RestrictedSuspendLambda, the base of a sequence builder's lambda, with
 * create(completion, value) bridged as in SuspendLambda.
 */
public abstract class RestrictedCoroutineLambda extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public RestrictedCoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
