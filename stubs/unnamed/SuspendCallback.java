package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the collector that runs an anchored drag's block with each anchor set (kind 4). */
public final class SuspendCallback implements Function2 {
    public final ValueHandler block;
    public final ShakeState state;
    public final int kind;

    public SuspendCallback(ValueHandler block, ShakeState state, Continuation completion, int kind) {
        this.block = block;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object anchors, Object continuation) {
        return block.invoke(state.dragScope, anchors, continuation);
    }
}
