package unnamed;

/** Stand-in for a drag-and-drop target node as a traversal meets it. */
public interface Handle {
}
