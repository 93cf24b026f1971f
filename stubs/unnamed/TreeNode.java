package unnamed;

/** Stand-in for Compose's LayoutNode as its depth-sorted sets see it: its depth and its lookahead anchor. */
public final class TreeNode {
    public final int depth;
    public Object anchor;

    public TreeNode(int depth) {
        this.depth = depth;
    }
}
