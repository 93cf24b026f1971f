package unnamed;

/** Stand-in for a layout node's draw scope: the render state it draws through, and its listener. */
public class LayerScope {
    public final CanvasScope renderState = new CanvasScope();
    public Listener listener;
}
