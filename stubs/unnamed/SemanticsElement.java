package unnamed;

/** Stand-in for Compose UI's semantics modifier: the block that sets a node's semantics. */
public final class SemanticsElement extends ModifierElement {
    public final boolean mergeDescendants;
    public final FetchStep properties;

    public SemanticsElement(boolean mergeDescendants, FetchStep properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }
}
