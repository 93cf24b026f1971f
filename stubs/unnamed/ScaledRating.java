package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's StarRating: a number of stars out of max, or unrated (-1). */
public final class ScaledRating extends Rating {
    public static final String FIELD_MAX = Integer.toString(1, 36);
    public static final String FIELD_VALUE = Integer.toString(2, 36);
    public final int max;
    public final float value;

    public ScaledRating(int max) {
        Checks.checkArgument(max > 0);
        this.max = max;
        this.value = -1.0f;
    }

    public ScaledRating(int max, float value) {
        Checks.checkArgument(max > 0 && value >= 0.0f && value <= max);
        this.max = max;
        this.value = value;
    }

    @Override
    public boolean isRated() {
        // Unrated is stored as -1, a value the two-argument constructor's range check never
        // accepts.
        return value != -1.0f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_RATING_TYPE, 2);
        bundle.putInt(FIELD_MAX, max);
        bundle.putFloat(FIELD_VALUE, value);
        return bundle;
    }
}
