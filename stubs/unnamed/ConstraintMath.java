package unnamed;

/**
 * Stand-in for Compose UI's Constraints, packed in a long as Compose packs them: the low two bits
 * pick the focus, which splits 31 bits between width (13 + shift bits) and height (18 - shift
 * bits); minimum width and height follow the focus bits, and maximum width and height, stored
 * plus one with 0 for no maximum, start at bit 33.
 */
public final class ConstraintMath {
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintMath() {
    }

    /** Focus 0, 1, 2 and 3 give shift 0, 2, 3 and 5. */
    private static int shift(long constraints) {
        int focus = (int) (constraints & 3L);
        return ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
    }

    private static int widthBits(long constraints) {
        return 13 + shift(constraints);
    }

    private static int bitsFor(int size) {
        if (size < 8191) {
            return 13;
        } else if (size < 32767) {
            return 15;
        } else if (size < 65535) {
            return 16;
        } else if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bitsFor(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        long focus = widthBits == 13 ? 0L : widthBits == 15 ? 1L : widthBits == 16 ? 2L : 3L;
        int bits = 13 + shift(focus);
        long storedMaxWidth = maxWidth == INFINITY ? 0L : maxWidth + 1L;
        long storedMaxHeight = maxHeight == INFINITY ? 0L : maxHeight + 1L;
        return focus | (long) minWidth << 2 | (long) minHeight << (2 + bits) | storedMaxWidth << 33 | storedMaxHeight << (33 + bits);
    }

    /** Part 0 is the minimum width, 1 the maximum width, 2 the minimum height, 3 the maximum height. */
    static int part(long constraints, int index) {
        int bits = index < 2 ? widthBits(constraints) : 31 - widthBits(constraints);
        int start = (index & 1) == 0 ? (index == 0 ? 2 : 2 + widthBits(constraints)) : (index == 1 ? 33 : 33 + widthBits(constraints));
        int value = (int) ((constraints >>> start) & ((1L << bits) - 1));
        if ((index & 1) == 0) {
            return value;
        }
        return value == 0 ? INFINITY : value - 1;
    }

    private static int move(int value, int delta) {
        return value == INFINITY ? INFINITY : Math.max(0, value + delta);
    }

    /** The constraints grown (or, for negative deltas, shrunk) by dx and dy, never below zero. */
    public static long offset(int dx, int dy, long constraints) {
        int minWidth = move(part(constraints, 0), dx);
        int minHeight = move(part(constraints, 2), dy);
        int maxWidth = move(part(constraints, 1), dx);
        int maxHeight = move(part(constraints, 3), dy);
        return of(minWidth, Math.max(minWidth, maxWidth), minHeight, Math.max(minHeight, maxHeight));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(part(constraints, 0), Math.min(width, part(constraints, 1)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(part(constraints, 2), Math.min(height, part(constraints, 3)));
    }
}
