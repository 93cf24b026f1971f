package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines' Dispatchers.IO. */
public final class IoScheduler {
    public static final CoroutineContext INSTANCE = Dispatchers.getIO();

    private IoScheduler() {
    }
}
