package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State object for a suspending call to availableActions: it holds the resumed result and the label. */
public final class AvailableActionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryMarkResolver owner;

    public AvailableActionsContinuation(CategoryMarkResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this as a resumption, so availableActions reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.availableActions(null, this);
    }
}
