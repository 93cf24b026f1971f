package unnamed;

/** Stand-in for Material3's switch thumb modifier: the thumb's state; it is not drawn. */
public final class ThumbElement extends ModifierElement {
    public final ModifierState interactionSource;
    public final boolean checked;
    public final MotionSpec animation;

    public ThumbElement(ModifierState interactionSource, boolean checked, MotionSpec animation) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animation = animation;
    }
}
