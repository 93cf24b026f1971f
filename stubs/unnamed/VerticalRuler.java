package unnamed;

/** Stand-in for Compose UI's vertical Ruler: mode 1 a start ruler, 0 an end ruler, maybe derived. */
public final class VerticalRuler {
    public final int mode;
    public final Object source;

    public VerticalRuler(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }
}
