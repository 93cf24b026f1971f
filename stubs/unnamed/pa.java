package unnamed;

/** Stand-in name: Compose UI's LocalConfiguration (a) and LocalContext (b). */
public final class pa {
    public static final CompositionLocal a = AndroidLocals.CONFIGURATION;
    public static final CompositionLocal b = AndroidLocals.CONTEXT;

    private pa() {
    }
}
