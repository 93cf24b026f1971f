package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for the collector of a node's interactions: it keeps the positions that are pressed,
 * marks the node ready while one is, and starts its updates on each change.
 */
public final class CollectStep implements FlowCollector<Object> {
    public final int kind;
    private final List<Long> pressed;
    private final PlaybackViewModel node;

    public CollectStep(int kind, List pressed, PlaybackViewModel node) {
        this.kind = kind;
        this.pressed = pressed;
        this.node = node;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> continuation) {
        if (interaction instanceof PressInteraction) {
            PressInteraction press = (PressInteraction) interaction;
            if ("Press".equals(press.stage)) {
                pressed.add(press.position);
            } else {
                pressed.remove(press.position);
            }
            node.wasReady = !pressed.isEmpty();
            node.launchUpdates();
        }
        return Unit.INSTANCE;
    }
}
