/*
 * A continuation for LazyUtil.suspendStep that stores flow, the last result and a label. On resume
 * it saves the result, sets the high bit of label and re-enters suspendStep with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public FlowSource flow;
    public Object result;
    public int label;

    public SuspendStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyUtil.suspendStep(null, this);
    }
}
