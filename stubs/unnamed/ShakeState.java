package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose foundation's AnchoredDraggableState: its anchors, its current and target
 * values, the offset that drags move, and the check that a new value is allowed.
 */
public class ShakeState implements ShakeConfig {
    public final MutableValueState currentValue;
    public final MutableValueState dragTarget;
    public final FloatState lastVelocity = new FloatState(null, 0f);
    public final FloatState offset = new FloatState(null, Float.NaN);
    public final FlowTransform confirmValueChange;
    public final ShakeConfig dragScope = this;
    public AnchorSet anchors = new AnchorSet(new LinkedHashMap<>());

    public ShakeState(Object initialValue, FlowTransform confirmValueChange) {
        this.currentValue = new MutableValueState(initialValue);
        this.dragTarget = new MutableValueState(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    public AnchorSet anchors() {
        return anchors;
    }

    @Override
    public void dragTo(float newOffset, float velocity) {
        offset.setFloatValue(newOffset);
        lastVelocity.setFloatValue(velocity);
    }

    /** Settles at value: its offset and no target left. */
    public void settle(Object value) {
        offset.setFloatValue(anchors.positionOf(value));
        dragTarget.setValue(null);
    }
}
