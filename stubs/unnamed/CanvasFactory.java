package unnamed;

/** Stand-in for Compose UI's nativeCanvas: the Android canvas under a Compose canvas. */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static android.graphics.Canvas toCanvas(Canvas handle) {
        return handle.canvas;
    }
}
