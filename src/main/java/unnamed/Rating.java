/*
 * Abstract rating that writes itself to a Bundle; fromBundle reads the type stored under key "0"
 * and rebuilds one of four subclasses, reading the value through that subclass's own keys.
 */
package unnamed;

import android.os.Bundle;

public abstract class Rating
{
    public static final String FIELD_RATING_TYPE;
    
    public abstract boolean isRated();
    
    public abstract Bundle toBundle();
    
    public static final Rating fromBundle(final Bundle bundle) {
        Rating rating = null;
        // A missing type reads as -1, which falls to the default branch.
        final int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
        switch (ratingType) {
            case 0: {
                // This rereads the key the switch just matched, so within its case the check
                // always holds.
                Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 0);
                if (bundle.getBoolean(ToggleRating.FIELD_RATED, false)) {
                    rating = new ToggleRating(bundle.getBoolean(ToggleRating.FIELD_VALUE, false));
                    break;
                }
                rating = new ToggleRating();
                break;
            }
            case 1: {
                Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 1);
                // A stored value of -1, or no value at all, gives an unrated FractionRating.
                final float float1 = bundle.getFloat(FractionRating.FIELD_VALUE, -1.0f);
                if (float1 == -1.0f) {
                    rating = new FractionRating();
                    break;
                }
                rating = new FractionRating(float1);
                break;
            }
            case 2: {
                Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 2);
                // The maximum defaults to 5; for example, a bundle holding only type 2 yields new
                // ScaledRating(5).
                final int int1 = bundle.getInt(ScaledRating.FIELD_MAX, 5);
                final float float2 = bundle.getFloat(ScaledRating.FIELD_VALUE, -1.0f);
                if (float2 == -1.0f) {
                    rating = new ScaledRating(int1);
                    break;
                }
                rating = new ScaledRating(int1, float2);
                break;
            }
            case 3: {
                Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
                if (bundle.getBoolean(BinaryRating.FIELD_RATED, false)) {
                    rating = new BinaryRating(bundle.getBoolean(BinaryRating.FIELD_VALUE, false));
                    break;
                }
                rating = new BinaryRating();
                break;
            }
            default: {
                // If reportError returns, rating is still null and null is returned.
                CoroutineErrors.reportError(StringUtils.concat("Unknown RatingType: ", ratingType));
                break;
            }
        }
        return rating;
    }
    
    static {
        FIELD_RATING_TYPE = Integer.toString(0, 36);
    }
}
