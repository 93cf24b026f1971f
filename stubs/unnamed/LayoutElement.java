package unnamed;

/** Stand-in for Compose UI's layout modifier: the block that measures and places the node. */
public final class LayoutElement extends ModifierElement {
    public final FetchStep measure;

    public LayoutElement(FetchStep measure) {
        this.measure = measure;
    }
}
