package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the collector that combine gives each of its flows: every value goes into the
 * shared channel tagged with the flow's index.
 */
public final class ForwardingFlowAction implements FlowCollector {
    public final int index;
    public final int kind;
    public final BufferedChannel channel;

    public ForwardingFlowAction(int index, int kind, BufferedChannel channel) {
        this.index = index;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return channel.send(new IndexedValue(index, value), continuation);
    }
}
