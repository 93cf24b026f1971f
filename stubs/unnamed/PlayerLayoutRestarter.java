package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of PlayerStyles.PlayerLayout: runs it again with the same arguments. */
public final class PlayerLayoutRestarter implements Function2 {
    private final boolean enabled;
    private final FetchStep onCheckedChange;
    private final FlowOperator modifier;
    private final boolean interactive;
    private final ToggleColors colors;
    private final int changed;

    public PlayerLayoutRestarter(boolean enabled, FetchStep onCheckedChange, FlowOperator modifier, boolean interactive, ToggleColors colors, int changed) {
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.interactive = interactive;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerStyles.PlayerLayout(enabled, onCheckedChange, modifier, interactive, colors, (UiComposer) composer, Utils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
