package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the small composable lambdas that the theme wraps its content in (ThemeContentLambda,
 * ThemeSurface, SurfaceContentLambda, MovableThemeContent, ThemedContentLambda): each runs the
 * content it wraps.
 */
public abstract class ComposeLambdas implements ComposableLambda {
    public final Object content;

    protected ComposeLambdas(Object content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content).invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Object combine(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
