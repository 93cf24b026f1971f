package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node, the root of the names NodeBase, ElementNode and
 * NodeModifier: a node of a layout node's modifier chain, attached while its layout node is.
 */
public abstract class Node {
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
