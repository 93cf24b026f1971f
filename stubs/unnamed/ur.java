package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Stand-in name: kotlinx.coroutines' builders: k0 withContext. */
public final class ur {
    private ur() {
    }

    public static Object k0(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, CoroutineBuilders2.asFunction(block), (Continuation) continuation);
    }
}
