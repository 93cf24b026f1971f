package unnamed;

/** Stand-in for kotlin's roundToInt and Media3's Log.i. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Media3's Log.i. */
    public static void logInfo(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
