/*
 * Holds the player's play state in a state flow that starts as Paused. setValue writes it,
 * getValue reads it, and collecting this object collects that flow, so a collector gets the
 * current value first and then each change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the player plays: the current PlayState, and a flow of its changes. */
public final class PlayStates implements Flow<Object> {
    private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(PlayState.Paused);

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(PlayState value) {
        state.setValue(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return state.collect(collector, continuation);
    }
}
