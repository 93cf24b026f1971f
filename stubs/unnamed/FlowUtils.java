package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in name: kotlinx.coroutines' Flow.first, over a store's data flow. */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static Object first(DataFlow data, Object continuation) {
        return FlowKt.first(data.flow, (Continuation) continuation);
    }
}
