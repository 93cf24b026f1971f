package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's nativeCanvas: the Android canvas under a Compose canvas. */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static Canvas toCanvas(CanvasHandle handle) {
        return handle.canvas;
    }
}
