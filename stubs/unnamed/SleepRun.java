package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for paging's block that runs a bundle's work in a context it switched to. */
public final class SleepRun extends SuspendLambda {
    public final int kind;
    public final PagingBundle repository;
    public int label;

    public SleepRun(int kind, Continuation completion, PagingBundle repository) {
        super(2, completion);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SleepRun(kind, completion, repository);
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
