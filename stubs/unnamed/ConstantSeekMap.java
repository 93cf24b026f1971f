package unnamed;

/** Stand-in for Media3's SeekMap.Unseekable: a stream of a known (or unset) duration that cannot seek. */
public final class ConstantSeekMap implements SeekMap {
    private final long durationUs;

    public ConstantSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
