package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State object for a suspending call to performAction: it holds the resumed result and the label.
 */
public final class PerformActionContinuation extends ContinuationImpl {
    public BookAction context;
    public Object result;
    public int label;
    public final CategoryMarkResolver owner;

    public PerformActionContinuation(CategoryMarkResolver categoryMarkResolver, Continuation continuation2) {
        super(continuation2);
        this.owner = categoryMarkResolver;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption, so performAction reuses this
        // object rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performAction(null, null, this);
    }
}
