package unnamed;

/** Stand-in for Compose UI's TextRange(start, end) packing: start in the high 32 bits, end in the low. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (long) start << 32 | end & 4294967295L;
    }
}
