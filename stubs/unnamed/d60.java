package unnamed;

/** Stand-in name: a composable lambda of the theme that runs the content it wraps. */
public final class d60 extends ComposeLambdas {
    public d60(Object content, int tag) {
        super(content);
    }
}
