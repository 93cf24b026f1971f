package unnamed;

/** Stand-in for a composable lambda of the theme that runs the Surface's content it wraps. */
public final class SurfaceContentLambda extends ComposeLambdas {
    public SurfaceContentLambda(Object content) {
        super(content);
    }
}
