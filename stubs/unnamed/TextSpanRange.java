package unnamed;

/** Stand-in for Compose UI's TextRange as a boxed value: the packed start and end. */
public final class TextSpanRange {
    public final long packed;

    public TextSpanRange(long packed) {
        this.packed = packed;
    }

    public static final long ZERO = 0L;

    /** The smaller end of a range, which may be reversed. */
    public static int getMin(long packed) {
        return Math.min(startOf(packed), endOf(packed));
    }

    /** The larger end of a range. */
    public static int getMax(long packed) {
        return Math.max(startOf(packed), endOf(packed));
    }

    public static int getLength(long packed) {
        return getMax(packed) - getMin(packed);
    }

    public static int startOf(long packed) {
        return (int) (packed >> 32);
    }

    public static int endOf(long packed) {
        return (int) packed;
    }

    public static boolean isCollapsed(long packed) {
        return startOf(packed) == endOf(packed);
    }

    public static String describe(long packed) {
        return "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")";
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
