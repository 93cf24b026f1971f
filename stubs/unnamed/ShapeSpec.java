package unnamed;

/** Stand-in for Compose UI's Shape, which the stand-in does not draw. */
public interface ShapeSpec {
    /** Compose's RectangleShape, the shape where none is given. */
    ShapeSpec RECTANGLE = new ShapeSpec() {
    };

    /** The colour that the shape gives a component in a state; a plain shape gives Color.Unspecified. */
    default long valueFor(boolean enabled, boolean selected, boolean pressed) {
        return 16L;
    }
}
