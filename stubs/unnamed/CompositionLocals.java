package unnamed;

/** Stand-in for Compose UI's locals of the host: its view timeouts and haptics. */
public final class CompositionLocals {
    public static final CompositionLocal viewTimeouts = new CompositionLocal(ViewTimeouts::new);
    public static final CompositionLocal haptics = new CompositionLocal(null);

    private CompositionLocals() {
    }
}
