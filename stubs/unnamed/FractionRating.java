package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's PercentageRating: unrated (-1), or a percentage from 0 to 100. */
public final class FractionRating extends Rating {
    public static final String FIELD_VALUE = Integer.toString(1, 36);
    /**
     * Ratings compare by identity here; Media3 compares percentage ratings by value.
     */
    public final float value;

    public FractionRating() {
        this.value = -1.0f;
    }

    public FractionRating(float value) {
        Checks.checkArgument(value >= 0.0f && value <= 100.0f);
        this.value = value;
    }

    @Override
    public boolean isRated() {
        return value != -1.0f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_RATING_TYPE, 1);
        bundle.putFloat(FIELD_VALUE, value);
        return bundle;
    }
}
