package unnamed;

/** Stand-in for Material3's theme composition local; MaterialTheme (kl2) provides it. */
public final class ThemeLocals {
    public static final CompositionLocal localTheme = new CompositionLocal(null);

    private ThemeLocals() {
    }
}
