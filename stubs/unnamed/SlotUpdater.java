package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the layout block of a clock face item: the first and last items take the extra
 * space before and after them. The stand-in's views are laid out by Android, so it places as
 * measured.
 */
public final class SlotUpdater implements FetchStep {
    public final boolean first;
    public final PaddingSpec before;
    public final boolean last;
    public final PaddingSpec after;

    public SlotUpdater(boolean first, PaddingSpec before, boolean last, PaddingSpec after) {
        this.first = first;
        this.before = before;
        this.last = last;
        this.after = after;
    }

    @Override
    public Object invoke(Object measure) {
        return Unit.INSTANCE;
    }
}
