package unnamed;

/** Stand-in for a chain of steps of a kind (12 is the default engine's). */
public final class ChainFunction {
    public final int kind;

    public ChainFunction(int kind) {
        this.kind = kind;
    }
}
