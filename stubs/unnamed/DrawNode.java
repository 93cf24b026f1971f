package unnamed;

/** Stand-in for a node of a layout that draws. */
public interface DrawNode {
}
