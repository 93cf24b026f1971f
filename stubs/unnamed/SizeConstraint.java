package unnamed;

/** Stand-in for Compose foundation's size-in modifier; sizes are Android's own in the stand-in. */
public final class SizeConstraint extends ModifierElement {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;

    public SizeConstraint(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
}
