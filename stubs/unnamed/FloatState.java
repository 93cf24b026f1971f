package unnamed;

/** Stand-in for Compose's MutableFloatState: a float that composition reads; its source is kept as given. */
public class FloatState {
    public final Object source;
    public float floatValue;

    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float value) {
        this.floatValue = value;
    }

    public FloatState(Object source, float initial) {
        this.source = source;
        this.floatValue = initial;
    }
}
