package unnamed;

/** Stand-in for Media3's SeekMap.Unseekable: a stream that cannot seek. */
public final class ConstantSeekMap implements SeekMap {
    public ConstantSeekMap(long durationUs) {
    }
}
