package unnamed;

/** Stand-in for Media3's ForwardingTimeline: a timeline that answers with another's windows and periods. */
public abstract class DelegatingTimeline extends TimelineBase {
    public final TimelineBase timeline;

    public DelegatingTimeline(TimelineBase timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public WindowInfo getWindow(int index, WindowInfo window, long defaultPositionProjectionUs) {
        return timeline.getWindow(index, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        return timeline.getPeriod(index, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int index) {
        return timeline.getUidOfPeriod(index);
    }

    @Override
    public int getFirstWindowIndex(boolean shuffled) {
        return timeline.getFirstWindowIndex(shuffled);
    }

    @Override
    public int getLastWindowIndex(boolean shuffled) {
        return timeline.getLastWindowIndex(shuffled);
    }

    @Override
    public int getNextWindowIndex(int index, int repeatMode, boolean shuffled) {
        return timeline.getNextWindowIndex(index, repeatMode, shuffled);
    }

    @Override
    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffled) {
        return timeline.getPreviousWindowIndex(index, repeatMode, shuffled);
    }
}
