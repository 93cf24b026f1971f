package unnamed;

/** Stand-in for Media3's SampleStream: readData reads a sample or format, maybeThrowError throws a pending error, skipData skips. */
public interface SampleStream {
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    void maybeThrowError();

    int skipData(long positionUs);
}
