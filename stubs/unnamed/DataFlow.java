package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A store's data flow, as compiled code collects it: collect takes the collector and the continuation. */
public final class DataFlow {
    public final StateFlow flow;

    public DataFlow(StateFlow flow) {
        this.flow = flow;
    }

    public Object collect(Object collector, Object continuation) {
        return flow.collect((FlowCollector) collector, (Continuation) continuation);
    }
}
