package unnamed;

/**
 * Stand-in name: Media3's SampleStream as MediaPeriod names it, in ProfileInstallReporter's member
 * names: readEndOfStream reads, onFlush throws a pending error, getSeekPosition skips. zy3's names
 * hand on to them.
 */
public interface SampleSource extends zy3 {
    int readEndOfStream(MediaBrowserHelper formatHolder, DecoderBuffer buffer, int readFlags);

    void onFlush();

    int getSeekPosition(long positionUs);

    @Override
    default int b(xs2 formatHolder, kq0 buffer, int readFlags) {
        DecoderBuffer read = new DecoderBuffer();
        read.flags = buffer.b;
        int result = readEndOfStream(null, read, readFlags);
        buffer.b = read.flags;
        return result;
    }

    @Override
    default void n() {
        onFlush();
    }

    @Override
    default int o(long positionUs) {
        return getSeekPosition(positionUs);
    }
}
