package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for snapshotFlow(producer).collectLatest(callback), as compiled code calls it: the
 * stand-in's states are not snapshots, so it collects the producer's present value.
 */
public final class FlowBridge {
    private FlowBridge() {
    }

    public static Object collectInto(Function0 producer, Function2 callback, Object continuation) {
        return callback.invoke(producer.invoke(), (Continuation) continuation);
    }
}
