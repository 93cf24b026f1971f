package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public FlowSource flow;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    /**
     * Keeps the resumed value and sets label's sign bit before re-entering suspendStep with this
     * continuation.
     */
    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyUtil.suspendStep(null, this);
    }
}
