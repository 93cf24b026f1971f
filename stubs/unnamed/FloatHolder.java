package unnamed;

/** Stand-in for Compose's MutableFloatState: a float that can be read and set. */
public final class FloatHolder {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
