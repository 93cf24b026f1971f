package unnamed;

/** Stand-in for kotlin's roundToInt. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
