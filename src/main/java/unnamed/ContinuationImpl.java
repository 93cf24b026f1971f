package unnamed;

import kotlin.coroutines.Continuation;

/**
 * State object for a suspending call to performAction: it holds the resumed result and the label.
 */
public final class ContinuationImpl extends Continuation2 {
    public BookAction context;
    public Object result;
    public int label;
    public final CategoryMarkResolver owner;

    public ContinuationImpl(CategoryMarkResolver categoryMarkResolver, Continuation continuation2) {
        super(continuation2);
        this.owner = categoryMarkResolver;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption, so performAction reuses this
        // object rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performAction(null, null, this);
    }
}
