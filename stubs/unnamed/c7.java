package unnamed;

/** Stand-in name: a composable lambda of the theme that runs the content it wraps. */
public final class c7 extends ComposeLambdas {
    public c7(Object content, int tag, byte unused) {
        super(content);
    }
}
