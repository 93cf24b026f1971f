package unnamed;

/**
 * Stand-in name: Material3's ColorScheme as its colour lookups see it: a role by its place, and
 * the text-field and switch colours built from it once, and its surface colour.
 */
public abstract class ColorPalette {
    public FieldColors cachedFieldColors;
    public ToggleColors cachedToggleColors;
    public RadioColors cachedRadioColors;
    /** The surface colour, which disabled colours are blended over. */
    public long surfaceColor;

    public abstract long role(int index);
}
