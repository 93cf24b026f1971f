/*
 * Three operations: binding a seek map, measuring a width and height into a track output sink, and
 * disposal. It also declares a shared EMPTY constant.
 */
package unnamed;

public interface ViewHost {
    public static final ProfileInstallReporter EMPTY = new ProfileInstallReporter();

    void bind(SeekMap map);

    void dispose();

    TrackOutputSink measure(int width, int height);
}
