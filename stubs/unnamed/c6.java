package unnamed;

/** Stand-in name: a composable lambda of the theme that runs the content it wraps. */
public final class c6 extends ComposeLambdas {
    public c6(int tag, Object content) {
        super(content);
    }
}
