package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in name: kotlin's SuspendLambda, as some files name it (see SuspendLambda). */
public abstract class ContinuationImpl2 extends SuspendLambda {
    public ContinuationImpl2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
