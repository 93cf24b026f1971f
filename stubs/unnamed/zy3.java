package unnamed;

/** Stand-in name: Media3's SampleStream: b reads a sample or format, n throws a pending error, o skips. */
public interface zy3 {
    int b(xs2 formatHolder, kq0 buffer, int readFlags);

    void n();

    int o(long positionUs);
}
