package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI's Canvas over an Android canvas: enter and exit save and restore it. */
public class CanvasHandle {
    public final Canvas canvas;

    public CanvasHandle(Canvas canvas) {
        this.canvas = canvas;
    }

    public void enter() {
        canvas.save();
    }

    public void exit() {
        canvas.restore();
    }
}
