/*
 * A zero-argument callback that acts on a Seekable according to mode. Mode 0 selects it if it is a
 * SelectableSeekable. Mode 1 moves it down by 12 when ColumnContent reports the upper half and
 * shiftable. Any other mode moves it up by 12 from the lower half. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SeekAction implements CompletionCallback {
    public final int mode;
    public final Seekable target;

    public SeekAction(Seekable seekable, int i) {
        this.mode = i;
        this.target = seekable;
    }

    @Override // unnamed.CompletionCallback
    public final Object invoke() {
        int i = this.mode;
        Unit unitObject = UnitObject.INSTANCE;
        Seekable seekable = this.target;
        switch (i) {
            case 0:
                // A seekable that is not selectable is left untouched.
                if (seekable instanceof SelectableSeekable) {
                    ((SelectableSeekable) seekable).setSelected(true);
                    return unitObject;
                }
                return unitObject;
            case 1:
                // Move the value from the upper half down by 12
                if (ColumnContent.isUpperHalf(seekable) && ColumnContent.isShiftable(seekable)) {
                    // For example, a value of 20 becomes 8.
                    seekable.setValue(seekable.getValue() - 12);
                    return unitObject;
                }
                return unitObject;
            default:
                // Move the value from the lower half up by 12
                if (!ColumnContent.isUpperHalf(seekable) && ColumnContent.isShiftable(seekable)) {
                    // For example, a value of 3 becomes 15.
                    seekable.setValue(seekable.getValue() + 12);
                    return unitObject;
                }
                return unitObject;
        }
    }
}
