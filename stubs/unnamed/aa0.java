package unnamed;

/**
 * Stand-in name: Media3's ClippingMediaPeriod as its streams see it: e whether a discontinuity is
 * pending, n the buffered position, m the pending discontinuity, field n the start, o the end.
 */
public abstract class aa0 implements MediaPeriod {
    public long m = -9223372036854775807L;
    public long n;
    public long o = Long.MIN_VALUE;

    public boolean e() {
        return m != -9223372036854775807L;
    }

    public abstract long n();
}
