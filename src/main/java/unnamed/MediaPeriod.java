/*
 * Declares the lifecycle of a media period: prepare with a callback, select tracks, seek, read
 * discontinuities and re-evaluate buffering.
 */
package unnamed;

public interface MediaPeriod extends LoadableSource {
    TrackGroups getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(PrepareCallback p0, long p1);

    long readDiscontinuity();

    void reevaluateBuffer(long p0);

    long seekTo(long p0);

    long seekToUs(long p0, SeekMode p1);

    long selectTracks(TrackChoice[] p0, boolean[] p1, SampleSource[] p2, boolean[] p3, long p4);
}
