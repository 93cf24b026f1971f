package unnamed;

/** Stand-in for Material3's theme locals: the colour scheme and the content colour. */
public final class MaterialThemeLocals {
    public static final CompositionLocal COLOR_SCHEME = new CompositionLocal(() -> ColorSchemes.fromSeed(ThemeColors.defaultSeedColor, false));
    public static final CompositionLocal CONTENT_COLOR = new CompositionLocal(() -> ColorKt.Color(0xff000000L));

    private MaterialThemeLocals() {
    }
}
