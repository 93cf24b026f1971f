/*
 * Continuation for ResultCollector.collect. Its fields keep locals alive across suspension.
 * Resuming stores the value, sets the label's top bit, and calls collect again with a null first
 * argument and this object, so it resumes at the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultCollector extends ContinuationImpl {
    public Object value;
    public int label;
    public OwnerHandle own;
    public ResultHolder sink;
    public final ResultCollector owner;

    public SuspendResultCollector(ResultCollector owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
