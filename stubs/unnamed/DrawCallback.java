package unnamed;

/** Stand-in for the drawing that a layer records. */
public interface DrawCallback {
}
