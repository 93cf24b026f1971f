/*
 * Timeline wrapper whose window lookup asks the delegate first, then forces the window's mediaItem
 * to the stored source.
 */
package unnamed;

/** 用 mediaItemSource 替换窗口的 MediaItem，其他字段原样透传。 */
public final class MediaItemOverrideTimeline extends DelegatingTimeline {
    public final ImageTransformation mediaItemSource;

    public MediaItemOverrideTimeline(TimelineBase delegate, ImageTransformation mediaItemSource) {
        super(delegate);
        this.mediaItemSource = mediaItemSource;
    }

    @Override
    public final WindowInfo getWindow(int periodIndex, WindowInfo window, long defaultPositionProjectionUs) {
        // The delegate fills the caller's window first, so the override written after it wins. The
        // same object is returned.
        super.getWindow(periodIndex, window, defaultPositionProjectionUs);
        window.mediaItem = mediaItemSource;
        Object resolvedItem = ((PlayableItem) mediaItemSource).uri;
        return window;
    }
}
