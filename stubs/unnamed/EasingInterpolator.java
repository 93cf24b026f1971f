package unnamed;

import android.view.animation.AccelerateInterpolator;

/** Stand-in name: Android's AccelerateInterpolator, x to the power of twice the factor, slow at first. */
public final class EasingInterpolator extends AccelerateInterpolator {
    public static final float DEFAULT = 1f;

    public EasingInterpolator(float factor) {
        super(factor);
    }
}
