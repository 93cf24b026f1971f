package unnamed;

/** Stand-in for a composable lambda of the theme: the innermost, which runs the app's content that it wraps. */
public final class ThemeContentLambda extends ComposeLambdas {
    public ThemeContentLambda(Object content, int tag) {
        super(content);
    }
}
