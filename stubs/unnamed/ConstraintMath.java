package unnamed;

/**
 * Stand-in for Compose UI's Constraints, packed in a long: minimum and maximum width and height,
 * 16 bits each (min width lowest), where 0xFFFF is no maximum.
 */
public final class ConstraintMath {
    public static final int INFINITY = 0xFFFF;

    private ConstraintMath() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | ((maxWidth & 0xFFFFL) << 16) | ((minHeight & 0xFFFFL) << 32) | ((maxHeight & 0xFFFFL) << 48);
    }

    static int part(long constraints, int index) {
        return (int) ((constraints >>> (16 * index)) & 0xFFFF);
    }

    private static int shift(int value, int delta) {
        return value == INFINITY ? INFINITY : Math.max(0, value + delta);
    }

    /** The constraints grown (or, for negative deltas, shrunk) by dx and dy, never below zero. */
    public static long offset(int dx, int dy, long constraints) {
        return of(shift(part(constraints, 0), dx), shift(part(constraints, 1), dx),
                shift(part(constraints, 2), dy), shift(part(constraints, 3), dy));
    }

    public static int constrainWidth(int width, long constraints) {
        int max = part(constraints, 1);
        return Math.max(part(constraints, 0), max == INFINITY ? width : Math.min(width, max));
    }

    public static int constrainHeight(int height, long constraints) {
        int max = part(constraints, 3);
        return Math.max(part(constraints, 2), max == INFINITY ? height : Math.min(height, max));
    }
}
