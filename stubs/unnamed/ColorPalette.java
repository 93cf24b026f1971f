package unnamed;

/**
 * Stand-in name: Material3's ColorScheme as its colour lookups see it: a role by its place, and
 * the text-field colours built from it once.
 */
public abstract class ColorPalette {
    public FieldColors cachedFieldColors;

    public abstract long role(int index);
}
