package unnamed;

/** Stand-in for a scroll position record: b the offset in pixels, d the direction (0 forward). */
public final class ScrollSpec {
    public final int b;
    public final int d;

    public ScrollSpec(int b, int d) {
        this.b = b;
        this.d = d;
    }
}
