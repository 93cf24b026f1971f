package unnamed;

/** Stand-in for Material3's MaterialTheme values, as the composition local holds them: the colour scheme. */
public final class ThemeValues {
    public final ColorPalette colors;

    public ThemeValues(ColorPalette colors) {
        this.colors = colors;
    }
}
