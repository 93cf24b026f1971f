package unnamed;

/**
 * Stand-in for a Material3 container with enter and exit transitions: while enabled it shows its
 * content (the last lambda) in place; the transitions are not animated.
 */
public final class y00 {
    private y00() {
    }

    public static void a(oy2 state, lb4 insets, fn1 progress, float threshold, boolean enabled, boolean clipped,
            vn1 enterTransition, vn1 exitTransition, q94 spec, long durationMillis, long delayMillis, float fraction,
            ComposableBlock content, Object composer, int changed) {
        if (enabled) {
            content.h(composer, changed);
        }
    }
}
