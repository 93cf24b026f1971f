package unnamed;

/** Stand-in for Material3's indicator-line modifier: the state it draws from; the stand-in draws no line. */
public final class StateDrawElement extends ModifierElement {
    public final boolean enabled;
    public final boolean isError;
    public final ModifierState interactionSource;
    public final FieldColors colors;
    public final ShapeSpec shape;

    public StateDrawElement(boolean enabled, boolean isError, ModifierState interactionSource, FieldColors colors, ShapeSpec shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }
}
