package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in name: kotlinx.coroutines' firstOrNull and ensureActive. */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static Object firstOrNull(Flow flow, Object continuation) {
        return FlowKt.firstOrNull(flow, (Continuation) continuation);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
