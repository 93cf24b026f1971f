package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Stand-in name: kotlinx.coroutines' Segment, a node of a concurrent linked list of cells with
 * its id. A waiter's cancellation arrives as onCancellation(index, CancellationContext).
 */
public abstract class LinkedSegment extends Segment {
    public LinkedSegment(long id, LinkedSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract void onCancellation(int index, CancellationContext context);

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        onCancellation(index, new CancellationContext(cause, context));
    }
}
