package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin's createCoroutineUnintercepted frame in an empty context (see ContextStartContinuation). */
public final class EmptyContextStartContinuation extends ContextStartContinuation {
    public EmptyContextStartContinuation(Continuation completion, Object receiver, Function2 block) {
        super(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
    }
}
