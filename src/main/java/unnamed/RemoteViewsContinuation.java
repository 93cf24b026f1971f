/*
 * Suspension frame for RemoteViewsOwner.process, with fields for a view snapshot, index, count,
 * flags and RemoteViews. On resumption it stores the result, sets the sign bit of resultFlags, and
 * calls process again with 0, null and this frame.
 */
package unnamed;

import android.widget.RemoteViews;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteViewsContinuation extends ContinuationImpl {
    public Object savedValue;
    public int savedFlags;
    public ViewSnapshot savedView;
    public int savedIndex;
    public int savedCount;
    public RemoteViews remoteViews;
    public final RemoteViewsOwner owner;
    public int resultFlags;

    public RemoteViewsContinuation(RemoteViewsOwner owner2, Continuation $completion) {
        super($completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedValue = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.process(0, null, this);
    }
}
