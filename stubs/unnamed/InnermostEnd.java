package unnamed;

/** Stand-in for a derived ruler's calculation: the innermost end of several rulers, outer (0) or inner (1). */
public final class InnermostEnd {
    public final VerticalRuler[] rulers;
    public final int kind;

    public InnermostEnd(VerticalRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
