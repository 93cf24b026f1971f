package unnamed;

/** Stand-in name: Material3's theme composition local, as the dialogs name it (see ThemeLocals). */
public final class Theme {
    public static final CompositionLocal values = ThemeLocals.localTheme;

    private Theme() {
    }
}
