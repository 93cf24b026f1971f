/*
 * Bundles a ShapeSet built from the given ColorSource with seven color-role fields. Only shapes
 * depends on the constructor argument. Every token field is set to the same ColorToken constant in
 * every instance.
 */
package unnamed;

public final class ColorRoles {
    public final ShapeSet shapes;

    public final ColorToken primaryColor;
    public final ColorToken secondaryColor;
    public final ColorToken tertiaryColor;
    public final ColorToken surfaceColor;
    public final ColorToken backgroundColor;
    public final ColorToken errorColor;
    public final ColorToken outlineColor;

    public ColorRoles(
        final ColorSource source
    ) {
        this.shapes = new ShapeSet(source);
        this.primaryColor = ColorToken.PRIMARY;
        this.secondaryColor = ColorToken.SECONDARY;
        this.tertiaryColor = ColorToken.TERTIARY;
        this.surfaceColor = ColorToken.SURFACE;
        this.backgroundColor = ColorToken.BACKGROUND;
        this.errorColor = ColorToken.ERROR;
        this.outlineColor = ColorToken.OUTLINE;
    }
}
