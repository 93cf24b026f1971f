package unnamed;

/** Stand-in for Material3's shape tokens read from the theme; shapes are not drawn, so a key is its shape. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static SurfaceShape resolve(SurfaceShape key, UiComposer composer) {
        return key;
    }
}
