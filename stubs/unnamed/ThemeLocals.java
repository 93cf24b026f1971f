package unnamed;

/**
 * Stand-in for Material3's theme composition local; MaterialThemeKt.MaterialTheme provides it,
 * and outside one it holds the default light scheme (LocalDefaults kind 26).
 */
public final class ThemeLocals {
    public static final CompositionLocal localTheme = new CompositionLocal(new LocalDefaults(26));

    private ThemeLocals() {
    }
}
