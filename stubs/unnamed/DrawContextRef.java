/*
 * Plain getter-setter fields for a drawing's state; bounds starts as LayoutDirection.Ltr.
 */
package unnamed;

/** Stand-in for Compose UI's DrawContext: the density, direction, canvas, size, token and transform of a drawing. */
public class DrawContextRef {
    private Transform zoom;
    private LayoutDirection bounds = LayoutDirection.Ltr;
    private Canvas canvasState;
    private long x;
    public Object token;
    public final Object transform = new DrawTransform();

    public Transform getZoom() {
        return zoom;
    }

    public void setZoom(Transform zoom) {
        this.zoom = zoom;
    }

    public LayoutDirection getBounds() {
        return bounds;
    }

    public void setBounds(LayoutDirection bounds) {
        this.bounds = bounds;
    }

    public Canvas getCanvasState() {
        return canvasState;
    }

    public void setCanvasState(Canvas canvasState) {
        this.canvasState = canvasState;
    }

    public long getX() {
        return x;
    }

    public void setX(long x) {
        this.x = x;
    }
}
