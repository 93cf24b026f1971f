package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's Util: the log tag, bundle clean-up for bundles read from a session, and track-type names. */
public final class PlatformUtil {
    public static final String tag = "Util";

    private PlatformUtil() {
    }

    /** Util.createHandlerForCurrentOrMainLooper: a handler on this thread's looper, or the main one. */
    public static android.os.Handler newHandler(android.os.Handler.Callback callback) {
        android.os.Looper looper = android.os.Looper.myLooper();
        return new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper(), callback);
    }

    /** Gives a bundle that unparcels with this program's class loader, or null for null. */
    public static Bundle sanitizeBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(PlatformUtil.class.getClassLoader());
        }
        return bundle;
    }

    /** Util.getTrackTypeString. */
    public static String trackTypeName(int trackType) {
        switch (trackType) {
            case -2:
                return "none";
            case -1:
                return "unknown";
            case 0:
                return "default";
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 4:
                return "image";
            case 5:
                return "metadata";
            case 6:
                return "camera motion";
            default:
                return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
