package unnamed;

/** Stand-in for Material3's ColorScheme.fromToken. */
public final class ColorSchemeLookup {
    private ColorSchemeLookup() {
    }

    public static long resolve(ColorPalette palette, ColorToken token) {
        return palette.role(token.role);
    }
}
