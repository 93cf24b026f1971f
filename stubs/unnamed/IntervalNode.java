package unnamed;

/**
 * Stand-in for a node of Compose's IntervalTree: its interval, the bounds of its subtree, its
 * children and parent (the tree's sentinel where it has none), its data and its colour.
 */
public final class IntervalNode implements IntervalEntry {
    public final float start;
    public final float end;
    public final Object data;
    public int color;
    public float minStart;
    public float maxEnd;
    public IntervalNode left;
    public IntervalNode right;
    public IntervalNode parent;

    public IntervalNode(PlaybackManager tree, float start, float end, Object data, int color) {
        this.start = start;
        this.end = end;
        this.data = data;
        this.color = color;
        this.minStart = start;
        this.maxEnd = end;
        IntervalNode sentinel = tree.first instanceof IntervalNode ? (IntervalNode) tree.first : this;
        this.left = sentinel;
        this.right = sentinel;
        this.parent = sentinel;
    }
}
