package unnamed;

/** Stand-in for Compose UI's IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | y & 4294967295L;
    }

    public static long minus(long offset, long other) {
        return pack((int) (offset >> 32) - (int) (other >> 32), (int) offset - (int) other);
    }
}
