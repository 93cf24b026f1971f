package unnamed;

/** Stand-in name: a composable lambda of the theme that runs the content it wraps. */
public final class rz2 extends ComposeLambdas {
    public rz2(Object content) {
        super(content);
    }
}
