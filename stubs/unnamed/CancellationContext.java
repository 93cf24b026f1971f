package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the cause and context of a cancelled waiter, as a segment is told of it. */
public final class CancellationContext {
    public final Throwable cause;
    public final CoroutineContext context;

    public CancellationContext(Throwable cause, CoroutineContext context) {
        this.cause = cause;
        this.context = context;
    }
}
