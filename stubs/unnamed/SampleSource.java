package unnamed;

/**
 * Stand-in name: Media3's SampleStream as MediaPeriod names it, in ProfileInstallReporter's member
 * names: readEndOfStream reads, onFlush throws a pending error, getSeekPosition skips.
 * SampleStream's names hand on to them.
 */
public interface SampleSource extends SampleStream {
    int readEndOfStream(MediaBrowserHelper formatHolder, DecoderBuffer buffer, int readFlags);

    void onFlush();

    int getSeekPosition(long positionUs);

    @Override
    default int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        DecoderBuffer read = new DecoderBuffer();
        read.flags = buffer.flags;
        int result = readEndOfStream(null, read, readFlags);
        buffer.flags = read.flags;
        return result;
    }

    @Override
    default void maybeThrowError() {
        onFlush();
    }

    @Override
    default int skipData(long positionUs) {
        return getSeekPosition(positionUs);
    }
}
