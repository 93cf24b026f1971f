/*
 * Unlike Media3's ThumbRating, equals here is identity, not a comparison of both flags.
 */
package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's ThumbRating: unrated, or thumbs up or down. */
public final class BinaryRating extends Rating {
    public static final String FIELD_RATED = Integer.toString(1, 36);
    public static final String FIELD_VALUE = Integer.toString(2, 36);
    public final boolean rated;
    public final boolean value;

    public BinaryRating() {
        this.rated = false;
        this.value = false;
    }

    public BinaryRating(boolean value) {
        this.rated = true;
        this.value = value;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_RATING_TYPE, 3);
        bundle.putBoolean(FIELD_RATED, rated);
        bundle.putBoolean(FIELD_VALUE, value);
        return bundle;
    }
}
