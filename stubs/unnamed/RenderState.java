package unnamed;

/** Stand-in for Compose UI's canvas draw scope that a layer draws through: its context. */
public class RenderState {
    public final DrawContextRef context = new DrawContextRef();
}
