package unnamed;

/** Stand-in for Compose UI's requireLayoutNode: a stand-in node belongs to no layout node, its view holds it. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static LayoutNode layoutOf(ElementNode node) {
        return null;
    }
}
