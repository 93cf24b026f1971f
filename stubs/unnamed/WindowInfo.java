package unnamed;

import java.util.Objects;

/**
 * Stand-in for Media3's Timeline.Window: one window of a timeline, the media item it plays, its
 * times and the periods it spans. Its keys are those that MultiTypeAdapter reads from a window's bundle.
 */
public final class WindowInfo {
    public static final Object placeholderUid = new Object();
    public static final String keyItem = "1";
    public static final String keyPresentationStart = "2";
    public static final String keyWindowStart = "3";
    public static final String keyEpochOffset = "4";
    public static final String keySeekable = "5";
    public static final String keyDynamic = "6";
    public static final String keyLiveSettings = "7";
    public static final String keyPlaceholder = "8";
    public static final String keyDefaultPosition = "9";
    public static final String keyDuration = "a";
    public static final String keyFirstPeriod = "b";
    public static final String keyLastPeriod = "c";
    public static final String keyPeriodOffset = "d";
    public Object uid = placeholderUid;
    public ImageTransformation mediaItem = ImageTransformation.empty;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveConfig liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Unlike Media3's Window.set, this takes no manifest and sets no isLive flag. Like it, this
     * stores the empty media item for null and clears isPlaceholder.
     */
    public WindowInfo set(Object uid, ImageTransformation mediaItem, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveConfig liveConfiguration,
            long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem != null ? mediaItem : ImageTransformation.empty;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WindowInfo)) {
            return false;
        }
        WindowInfo that = (WindowInfo) other;
        return Objects.equals(uid, that.uid) && Objects.equals(mediaItem, that.mediaItem)
                && presentationStartTimeMs == that.presentationStartTimeMs && windowStartTimeMs == that.windowStartTimeMs
                && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs && isSeekable == that.isSeekable
                && isDynamic == that.isDynamic && Objects.equals(liveConfiguration, that.liveConfiguration)
                && isPlaceholder == that.isPlaceholder && defaultPositionUs == that.defaultPositionUs
                && durationUs == that.durationUs && firstPeriodIndex == that.firstPeriodIndex
                && lastPeriodIndex == that.lastPeriodIndex && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
    }

    @Override
    public int hashCode() {
        // Hashes only five of the compared fields, where Media3 hashes every field equals
        // compares; equal windows still share a hash.
        return Objects.hash(uid, mediaItem, durationUs, firstPeriodIndex, lastPeriodIndex);
    }
}
