package unnamed;

/** Stand-in for Compose foundation's border modifier; borders are not drawn. */
public final class BorderElement extends ModifierElement {
    public final float width;
    public final FlatBrush brush;
    public final SurfaceShape shape;

    public BorderElement(float width, FlatBrush brush, SurfaceShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
