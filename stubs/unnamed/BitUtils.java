package unnamed;

/** Stand-in for a bit-packing helper class whose static marker the packers read first. */
public final class BitUtils {
    public static int marker;

    private BitUtils() {
    }
}
