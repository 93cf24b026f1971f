/*
 * Holds a Bundle of extras plus three boolean flags and converts them to and from a Bundle;
 * fromBundle and toBundle use the same four keys, so a bundle written by toBundle can be read back
 * by fromBundle.
 */
package unnamed;

import android.os.Bundle;

public final class FlaggedBundle 
{
    public static final String FIELD_BUNDLE;
    public static final String FIELD_FLAG_1;
    public static final String FIELD_FLAG_2;
    public static final String FIELD_FLAG_3;
    public final Bundle extras;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    
     public FlaggedBundle(final Bundle extras, final boolean flag1, final boolean flag2, final boolean flag3) {
        // Copies the given extras, so later puts into the caller's Bundle do not reach this
        // object.
        this.extras = new Bundle(extras);
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }
    
    public static final FlaggedBundle fromBundle(final Bundle bundle) {
        final Bundle x = PlatformUtil.sanitizeBundle(bundle.getBundle(FIELD_BUNDLE));
        final boolean boolean1 = bundle.getBoolean(FIELD_FLAG_1, false);
        final boolean boolean2 = bundle.getBoolean(FIELD_FLAG_2, false);
        final boolean boolean3 = bundle.getBoolean(FIELD_FLAG_3, false);
        Bundle empty;
        // If sanitizeBundle yields null, Bundle.EMPTY is used instead; absent flags read as false.
        if (x == null) {
            empty = Bundle.EMPTY;
        }
        else {
            empty = x;
        }
        return new FlaggedBundle(empty, boolean1, boolean2, boolean3);
    }
    
    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putBundle(FIELD_BUNDLE, this.extras);
        bundle.putBoolean(FIELD_FLAG_1, this.flag1);
        bundle.putBoolean(FIELD_FLAG_2, this.flag2);
        bundle.putBoolean(FIELD_FLAG_3, this.flag3);
        return bundle;
    }
    
    static {
        // The keys are the base-36 strings of 0 to 3, that is "0", "1", "2" and "3".
        FIELD_BUNDLE = Integer.toString(0, 36);
        FIELD_FLAG_1 = Integer.toString(1, 36);
        FIELD_FLAG_2 = Integer.toString(2, 36);
        FIELD_FLAG_3 = Integer.toString(3, 36);
    }
}
