package unnamed;

/** Stand-in for Compose's CanvasDrawScope: its draw parameters. */
public final class CanvasScope {
    public final Params params = new Params();
    public DrawContext drawContext = new DrawContext(new Canvas(), 0L);

    public long getSize() {
        return drawContext.getSize();
    }

    /** The canvas, density, layout direction and size that drawing uses. */
    public static final class Params {
        public DrawCanvas canvas;
        public DensityInfo density;
        public u62 layoutDirection = u62.values()[0];
        public long size;
    }
}
