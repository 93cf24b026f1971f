package unnamed;

/** Stand-in name: Compose UI's LocalConfiguration (a), LocalContext (b) and LocalView (f). */
public final class pa {
    public static final CompositionLocal a = AndroidLocals.CONFIGURATION;
    public static final CompositionLocal b = AndroidLocals.CONTEXT;
    public static final CompositionLocal f = AndroidLocals.VIEW;

    private pa() {
    }
}
