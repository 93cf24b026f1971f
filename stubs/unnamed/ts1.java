package unnamed;

/** Stand-in for a derived ruler's calculation: the innermost end of several rulers, outer (0) or inner (1). */
public final class ts1 {
    public final us1[] rulers;
    public final int kind;

    public ts1(us1[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
