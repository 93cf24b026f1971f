package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for kotlin's ContinuationImpl as the first commit's intrinsics read it: the intercepted form that it caches. */
public abstract class InterceptableContinuation extends ContinuationImpl {
    public Continuation intercepted;

    public InterceptableContinuation(Continuation completion) {
        super(completion);
    }
}
