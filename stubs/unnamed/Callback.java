package unnamed;

/** Stand-in for the draw lambda that a draw node runs for its owner; the stand-in draws nothing, so it only keeps them. */
public final class Callback {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
