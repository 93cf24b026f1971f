package unnamed;

/** Stand-in for Material3's Shapes, from the source that gives them. */
public final class ShapeSet {
    public final ColorSource source;

    public ShapeSet(ColorSource source) {
        this.source = source;
    }

    /** Material3's default Shapes, from no source of their own. */
    public ShapeSet() {
        this(null);
    }
}
