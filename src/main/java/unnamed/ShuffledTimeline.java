/*
 * Playback timeline over fixed lists of windows and periods, walked either in list order or in a
 * given shuffle order. The constructor builds the inverse of that order, so a window's neighbours
 * in shuffled order are found directly. Next and previous follow the repeat mode: 1 returns the
 * same index, 2 wraps from one end to the other, and any other value gives -1 at the ends. Looking
 * up a period by uid is not supported.
 */
package unnamed;

public final class ShuffledTimeline extends PlaybackTimeline {
    public final int[] inverseShuffleOrder;
    public final FrozenList periods;
    public final int[] shuffleOrder;
    public final FrozenList windows;

    public ShuffledTimeline(FrozenArrayList windows, FrozenArrayList periods, int[] shuffleOrder) {
        // The shuffle order needs exactly one slot per window.
        SharedUtils.checkArgument(windows.length == shuffleOrder.length);
        this.windows = windows;
        this.periods = periods;
        this.shuffleOrder = shuffleOrder;
        this.inverseShuffleOrder = new int[shuffleOrder.length];
        for (int i = 0; i < shuffleOrder.length; i++) {
            // inverseShuffleOrder maps a window to its position in shuffled order; for example,
            // order [2,0,1] gives inverse [1,2,0].
            this.inverseShuffleOrder[shuffleOrder[i]] = i;
        }
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffleOrder[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getLastWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffleOrder[this.windows.size() - 1] : this.windows.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int index, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getLastWindowIndex(shuffled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffled) : -1;
        }
        // With order [2,0,1], window 0 sits at shuffled position 1, so its next window is
        // shuffleOrder[2] = 1. Window 1 is last, so with repeat mode 2 it wraps to window 2.
        return shuffled ? this.shuffleOrder[this.inverseShuffleOrder[index] + 1] : index + 1;
    }

    @Override
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        PeriodInfo source = (PeriodInfo) this.periods.get(index);
        // Fills the caller's period object from the stored one and returns that same object.
        period.set(source.id, source.uid, source.windowIndex, source.durationUs, source.positionInWindowUs, source.adPlaybackState, source.isPlaceholder);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getFirstWindowIndex(shuffled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffled) : -1;
        }
        return shuffled ? this.shuffleOrder[this.inverseShuffleOrder[index] - 1] : index - 1;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final WindowInfo getWindow(int index, WindowInfo window, long defaultPositionProjectionUs) {
        WindowInfo source = (WindowInfo) this.windows.get(index);
        window.set(source.uid, source.mediaItem, source.presentationStartTimeMs, source.windowStartTimeMs, source.elapsedRealtimeEpochOffsetMs, source.isSeekable, source.isDynamic, source.liveConfiguration, source.defaultPositionUs, source.durationUs, source.firstPeriodIndex, source.lastPeriodIndex, source.positionInFirstPeriodUs);
        // The placeholder flag is not among set's arguments, so it is copied afterwards.
        window.isPlaceholder = source.isPlaceholder;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }
}
