package unnamed;

/** Stand-in for the conversion back from an animation vector, into the given colour space. */
public final class SpringStep {
    public final int kind;
    public final ValueSpace space;

    public SpringStep(int kind, ValueSpace space) {
        this.kind = kind;
        this.space = space;
    }
}
