package unnamed;

/** Stand-in for Compose foundation's size modifiers: the size asked for, in dp (not laid out). */
public final class SizeElement extends ModifierElement {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
