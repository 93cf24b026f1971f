package unnamed;

/** Stand-in for Compose animation's Animatable: a value and its converter; it moves to a new value at once. */
public final class AnimatedValue {
    public Object value;
    public final ValueConverter converter;

    public AnimatedValue(Object initialValue, ValueConverter converter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
        this.converter = converter;
    }

    public void snapTo(Object target) {
        value = target;
    }
}
