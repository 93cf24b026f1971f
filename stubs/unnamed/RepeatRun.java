package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for paging's block that runs a bundle's work in a context it switched to. */
public final class RepeatRun extends SuspendLambda {
    public final int kind;
    public final PagingBundle repository;
    public int label;

    public RepeatRun(PagingBundle repository, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RepeatRun(repository, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = repository.execute(this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return UnitObject.INSTANCE;
    }
}
