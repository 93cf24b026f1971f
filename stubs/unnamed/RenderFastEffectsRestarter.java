package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of ComposeHelper.renderFastEffects: runs it again with the same arguments. */
public final class RenderFastEffectsRestarter implements Function2 {
    private final ComposeHelper helper;
    private final boolean enabled;
    private final boolean isError;
    private final ModifierState interactionState;
    private final FieldColors colors;
    private final ShapeSpec shape;
    private final int changed;

    public RenderFastEffectsRestarter(ComposeHelper helper, boolean enabled, boolean isError, ModifierState interactionState, FieldColors colors,
            ShapeSpec shape, int changed) {
        this.helper = helper;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionState = interactionState;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        helper.renderFastEffects(enabled, isError, interactionState, colors, shape, (ComposerHandle) composer, ComposeMath.updateFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
