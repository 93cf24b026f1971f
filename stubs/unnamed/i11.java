package unnamed;

/** Stand-in for kotlin's ranges: H coerceIn. */
public final class i11 {
    private i11() {
    }

    public static float H(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
