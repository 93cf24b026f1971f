package unnamed;

/**
 * State object for a suspending call to markCategory: it holds the resumed result and the label.
 */
public final class ContinuationImpl extends Continuation2 {
    public MarkContext context;
    public Object result;
    public int label;
    public final CategoryMarkResolver owner;

    public ContinuationImpl(CategoryMarkResolver categoryMarkResolver, Continuation2 continuation2) {
        super(continuation2);
        this.owner = categoryMarkResolver;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption, so markCategory reuses this
        // object rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markCategory(null, null, this);
    }
}
