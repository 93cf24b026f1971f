package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in name: kotlin's EmptyCoroutineContext. */
public final class w71 {
    public static final EmptyCoroutineContext i = EmptyCoroutineContext.INSTANCE;

    private w71() {
    }
}
