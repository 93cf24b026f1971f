package unnamed;

/** Stand-in for Compose UI's vertical Ruler: mode 1 a start ruler, 0 an end ruler, maybe derived. */
public final class us1 {
    public final int mode;
    public final Object source;

    public us1(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }
}
