package unnamed;

import kotlin.Unit;

/** Stand-in name: the theme's movableContentOf composable (tag 18, as DispatchLambda's), which runs its movable content. */
public final class MovableThemeContent extends ComposeLambdas {
    public MovableThemeContent(int tag, Object content) {
        super(content);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerHandle) composer).invokeMovableContent(content, null, null, false);
        return Unit.INSTANCE;
    }
}
