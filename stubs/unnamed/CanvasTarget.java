package unnamed;

/** Stand-in for the canvas a placer draws into. */
public interface CanvasTarget {
}
