package unnamed;

/**
 * Stand-in for a Material3 container with enter and exit transitions: while enabled it shows its
 * content (the last lambda) in place; the transitions are not animated.
 */
public final class TransitionContainer {
    private TransitionContainer() {
    }

    public static void render(ContainerState state, ComposeWindowInsets insets, fn1 progress, float threshold, boolean enabled, boolean clipped,
            vn1 enterTransition, vn1 exitTransition, RadioColors spec, long durationMillis, long delayMillis, float fraction,
            ComposableBlock content, Object composer, int changed) {
        if (enabled) {
            content.h(composer, changed);
        }
    }
}
