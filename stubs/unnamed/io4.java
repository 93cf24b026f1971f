package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in name: kotlin's SuspendLambda, as one dialect of the first commit writes it: p is
 * create(completion, value) and r is invokeSuspend.
 */
public abstract class io4 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public io4(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation p(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object r(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return p(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
