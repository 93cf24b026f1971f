package unnamed;

/** 用 mediaItemSource 替换窗口的 MediaItem，其他字段原样透传。 */
public final class MediaItemOverrideTimeline extends ul1 {
    public final tq2 mediaItemSource;

    public MediaItemOverrideTimeline(rw4 delegate, tq2 mediaItemSource) {
        super(delegate);
        this.mediaItemSource = mediaItemSource;
    }

    /**
     * Fills the window through the parent, then replaces only its media item with mediaItemSource.
     */
    @Override
    public final qw4 m(int periodIndex, qw4 window, long defaultPositionProjectionUs) {
        super.m(periodIndex, window, defaultPositionProjectionUs);
        window.b = mediaItemSource;
        oq2 resolvedItem = mediaItemSource.b;
        return window;
    }
}
