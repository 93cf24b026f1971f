package unnamed;

/** Stand-in for the graphics layer that a layer draws into. */
public interface LayerHandle {
}
