package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin's createCoroutineUnintercepted frame: its first resume runs the block with the receiver, its second hands on the block's result. */
public class ContextStartContinuation extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextStartContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        // Ignores the context argument and uses the completion's context instead, unlike Kotlin's
        // frame, which uses the context it is given.
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultUtil.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultUtil.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
