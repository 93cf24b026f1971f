package unnamed;

/** Stand-in for Android's AccelerateInterpolator: x to the power of twice the factor, slow at first. */
public final class EasingInterpolator {
    public static final float DEFAULT = 1f;
    private final float factor;

    public EasingInterpolator(float factor) {
        this.factor = factor;
    }

    public float getInterpolation(float input) {
        return factor == 1f ? input * input : (float) Math.pow(input, 2 * factor);
    }
}
