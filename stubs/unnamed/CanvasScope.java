package unnamed;

/** Stand-in for Compose's CanvasDrawScope (also the one a layer draws through): its draw parameters and context. */
public final class CanvasScope implements DrawScopeRef {
    public final Params params = new Params();
    public final DrawContextRef context = new DrawContextRef();

    {
        context.setCanvasState(new Canvas(null));
    }

    public DrawContextRef context() {
        return context;
    }

    public long getSize() {
        return context.getX();
    }

    /** The canvas, density, layout direction and size that drawing uses. */
    public static final class Params {
        public Canvas canvas;
        public DensityInfo density;
        public LayoutDirection layoutDirection = LayoutDirection.values()[0];
        public long size;
    }
}
