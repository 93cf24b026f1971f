/*
 * Only holds the values handed to its constructor and computes no colours.
 */
package unnamed;

/** Stand-in for material-color-utilities' DynamicScheme, as the colour specs read it. */
public final class SchemeContext {
    public final PaletteSeed palette;
    public final PaletteSeed bounds;
    public final boolean isDark;
    public final SchemeVariant variant;
    public final FormFactor formFactor;
    public final double level;
    public final double fallbackLevel;

    public SchemeContext(PaletteSeed palette, PaletteSeed bounds, boolean isDark, SchemeVariant variant, FormFactor formFactor, double level,
            double fallbackLevel) {
        this.palette = palette;
        this.bounds = bounds;
        this.isDark = isDark;
        this.variant = variant;
        this.formFactor = formFactor;
        this.level = level;
        this.fallbackLevel = fallbackLevel;
    }
}
