package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Material3 container with enter and exit transitions: while enabled it shows its
 * content (the last lambda) in place; the transitions are not animated.
 */
public final class TransitionContainer {
    private TransitionContainer() {
    }

    public static void render(ContainerState state, ComposeWindowInsets insets, Function0 progress, float threshold, boolean enabled, boolean clipped,
            Function2 enterTransition, Function2 exitTransition, RadioColors spec, long durationMillis, long delayMillis, float fraction,
            ComposableBlock content, Object composer, int changed) {
        if (enabled) {
            content.invoke(composer, changed);
        }
    }
}
