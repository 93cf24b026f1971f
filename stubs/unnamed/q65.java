package unnamed;

/** Stand-in for a derived ruler's calculation: the innermost start of several rulers, outer (0) or inner (1). */
public final class q65 {
    public final us1[] rulers;
    public final int kind;

    public q65(us1[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
