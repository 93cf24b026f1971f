package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in name: kotlin's SuspendLambda, as some files name it: a continuation that a suspend
 * lambda creates for each call, with create(completion, value) in the first commit's argument
 * order, and invokeSuspend, which these files call invokeBody. The function side comes from the
 * file's own function interface.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl {
    public final int arity;

    public ContinuationImpl2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Object invokeBody(Object result) {
        throw new UnsupportedOperationException("invokeBody has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return invokeBody(result);
    }
}
