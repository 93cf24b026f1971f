package unnamed;

/** Stand-in for Material3's theme local: the ThemeValues in force. */
public final class Theme {
    public static final CompositionLocal values = new CompositionLocal(
            () -> new ThemeValues((mb0) MaterialThemeLocals.COLOR_SCHEME.defaultValue(), new TypographySet()));

    private Theme() {
    }
}
