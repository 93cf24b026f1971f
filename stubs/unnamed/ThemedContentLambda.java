package unnamed;

/** Stand-in for a composable lambda of the theme that runs the themed content it wraps, as MaterialTheme takes it. */
public final class ThemedContentLambda extends ComposeLambdas {
    public ThemedContentLambda(Object content, int tag, byte unused) {
        super(content);
    }
}
