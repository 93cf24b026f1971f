package unnamed;

/** Stand-in for a coroutine context key, one kind each. */
public final class ElementKey implements DensityScope {
    public final int kind;
    public final boolean flag;

    public ElementKey(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
