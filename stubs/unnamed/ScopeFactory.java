package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in name: kotlinx's MainScope(), a supervisor scope on the main thread. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }
}
