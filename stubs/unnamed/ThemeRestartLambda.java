package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of a composable function: kind 21 re-runs the app theme. */
public final class ThemeRestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public ThemeRestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every kind re-runs the theme here, because the kind field is stored but never read.
        ThemeColors.applyThemeColors((ThemeMode) first, (AccentColor) second, (ComposableBlock) third, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
