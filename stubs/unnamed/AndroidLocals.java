package unnamed;

/** Stand-in for Compose UI's Android locals: the context, configuration and host view. */
public final class AndroidLocals {
    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
    public static final CompositionLocal CONFIGURATION = new CompositionLocal(null);
    public static final CompositionLocal VIEW = new CompositionLocal(null);

    private AndroidLocals() {
    }
}
