package unnamed;

/**
 * Stand-in for Media3's Timeline: its windows and the periods they span, and the order that
 * playback walks them in (repeat mode 0 off, 1 one, 2 all).
 */
public abstract class TimelineBase {
    public abstract int getWindowCount();

    public abstract WindowInfo getWindow(int index, WindowInfo window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int index);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Here, as in getPreviousWindowIndex, a repeat mode other than 0, 1 or 2 acts as 0 (off),
     * whereas Media3's Timeline throws IllegalStateException.
     */
    public int getNextWindowIndex(int index, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getLastWindowIndex(shuffled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffled) : -1;
        }
        return index + 1;
    }

    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getFirstWindowIndex(shuffled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffled) : -1;
        }
        return index - 1;
    }
}
