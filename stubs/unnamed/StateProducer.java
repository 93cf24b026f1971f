package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the producers of an anchored draggable's snapshot flows; kind 3 gives its anchors. */
public final class StateProducer implements Function0 {
    public final ShakeState state;
    public final int kind;

    public StateProducer(ShakeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.anchors();
    }
}
