package unnamed;

/**
 * Stand-in for Compose animation's Animatable: its state, whose value is the current one, and its
 * converter; it moves to a new value at once.
 */
public final class AnimatedValue {
    public final AnimationState internalState;
    public final ValueConverter converter;

    public AnimatedValue(Object initialValue, ValueConverter converter, Object visibilityThreshold, int defaults) {
        this.internalState = new AnimationState(initialValue);
        this.converter = converter;
    }

    public Object currentValue() {
        return internalState.value;
    }

    public void snapTo(Object target) {
        internalState.value = target;
    }
}
