package unnamed;

/**
 * Stand-in for Media3's ClippingMediaPeriod as its streams see it: whether an initial discontinuity
 * is pending, the buffered position, the pending discontinuity's position, the start and the end.
 */
public abstract class ClippingMediaPeriod implements MediaPeriod {
    public long pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
    public long startUs;
    public long endUs = Long.MIN_VALUE;

    public boolean isPendingInitialDiscontinuity() {
        return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    public abstract long getBufferedPositionUs();
}
