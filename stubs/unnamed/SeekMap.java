package unnamed;

/** Stand-in for Media3's SeekMap: whether a stream can seek and how long it is. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
