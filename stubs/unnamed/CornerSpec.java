package unnamed;

/** Stand-in for a lazy layout's measured span information, by kind. */
public final class CornerSpec {
    public final int kind;

    public CornerSpec(int kind) {
        this.kind = kind;
    }
}
