package unnamed;

/** Stand-in for a coroutine context key, one kind each. */
public final class xw3 implements ml0 {
    public final int kind;

    public xw3(int kind) {
        this.kind = kind;
    }
}
