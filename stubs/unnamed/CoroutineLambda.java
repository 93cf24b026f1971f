package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in name: kotlin's SuspendLambda, as some files name it (see SuspendLambda). */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
