package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in for the interaction source's shared flow of interactions. */
public final class EventFlow {
    private final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean tryEmit(Object interaction) {
        return flow.tryEmit(interaction);
    }

    /** Collects the interactions until the collecting coroutine is cancelled. */
    public static Object collect(EventFlow events, FlowCollector collector, Continuation continuation) {
        return events.flow.collect(collector, continuation);
    }
}
