/*
 * Wraps another timeline and marks every period and window it hands out as a placeholder.
 */
package unnamed;

public final class PlaceholderFlagTimeline extends DelegatingTimeline
{
    public PlaceholderFlagTimeline(final TimelineBase timeline) {
        super(timeline);
    }
    
    @Override
    public final PeriodInfo getPeriod(final int index, final PeriodInfo period, final boolean withIds) {
        // The flag is set after the delegate fills the caller's object, so it overrides whatever
        // the delegate wrote.
        super.getPeriod(index, period, withIds);
        period.isPlaceholder = true;
        return period;
    }
    
    @Override
    public final WindowInfo getWindow(final int index, final WindowInfo window, final long offset) {
        super.getWindow(index, window, offset);
        window.isPlaceholder = true;
        return window;
    }
}
