package unnamed;

/** Stand-in for a derived ruler's calculation: the innermost start of several rulers, outer (0) or inner (1). */
public final class InnermostStart {
    public final VerticalRuler[] rulers;
    public final int kind;

    public InnermostStart(VerticalRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }
}
