package unnamed;

/** Stand-in name: Material3's ColorScheme.fromToken, as the switch calls it (see ColorSchemeLookup). */
public final class ThemeColorLookup {
    private ThemeColorLookup() {
    }

    public static long fromToken(ColorPalette palette, ColorToken token) {
        return ColorSchemeLookup.resolve(palette, token);
    }
}
