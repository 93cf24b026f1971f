package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for paging's work of loading pages: the context it runs in, and the work (suspending). */
public abstract class PagingBundle {
    public final CoroutineContext context;

    public PagingBundle(CoroutineContext context) {
        this.context = context;
    }

    public abstract Object execute(Object continuation);
}
