package unnamed;

/** Stand-in for a layout node's draw scope: the render state it draws through, and its listener. */
public class LayerScope {
    public final RenderState renderState = new RenderState();
    public Listener listener;
}
