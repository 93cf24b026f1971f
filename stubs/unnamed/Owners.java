package unnamed;

/** Stand-in for Compose UI's requireOwner: the owner a node is attached to. */
public final class Owners {
    private Owners() {
    }

    public static OwnerView requireOwner(Leaf node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
