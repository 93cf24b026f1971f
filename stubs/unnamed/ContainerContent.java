package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Material3's default text-field container: the container of that state, as a composable lambda. */
public final class ContainerContent implements Function2 {
    private final boolean enabled;
    private final boolean isError;
    private final ModifierState interactionSource;
    private final FieldColors colors;
    private final ShapeSpec shape;

    public ContainerContent(boolean enabled, boolean isError, ModifierState interactionSource, FieldColors colors, ShapeSpec shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags passed in are ignored, and 0 is passed on instead.
        ComposeHelper.START_ALIGNED.renderFastEffects(enabled, isError, interactionSource, colors, shape, (ComposerHandle) composer, 0);
        return Unit.INSTANCE;
    }
}
