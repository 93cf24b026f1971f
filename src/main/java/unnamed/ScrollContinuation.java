/*
 * Suspension frame for DragController.scroll, with fields for a cursor and an animation. On
 * resumption it stores the result, sets the sign bit of resultFlags, and calls scroll again with
 * two nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public Object savedValue;
    public ImageTarget savedCursor;
    public ContinuationImpl2 savedAnimation;
    public final DragController owner;
    public int resultFlags;

    public ScrollContinuation(DragController owner2, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedValue = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.scroll(null, null, this);
    }
}
