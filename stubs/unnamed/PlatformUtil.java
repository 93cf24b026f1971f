package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's Util: the log tag and bundle clean-up for bundles read from a session. */
public final class PlatformUtil {
    public static final String tag = "Util";

    private PlatformUtil() {
    }

    /** Gives a bundle that unparcels with this program's class loader, or null for null. */
    public static Bundle sanitizeBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(PlatformUtil.class.getClassLoader());
        }
        return bundle;
    }
}
