package unnamed;

/**
 * Stand-in for an animation library's cubic Bezier easing curve: transform maps a fraction of the
 * animation's time to the fraction of its value. FAST_OUT_SLOW_IN is the standard fast-out,
 * slow-in curve.
 */
public final class CubicBezierEasing {
    public static final CubicBezierEasing FAST_OUT_SLOW_IN = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CubicBezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        // The curve's x grows with t, so t is found by bisection on x.
        float low = 0f;
        float high = 1f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2;
            if (bezier(x1, x2, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(y1, y2, t);
    }
}
