package unnamed;

/** Stand-in for Compose animation's TwoWayConverter: to an animation vector and back. */
public final class ValueConverter {
    public final Object toVector;
    public final Object fromVector;

    public ValueConverter(Object toVector, Object fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    /** The value as a one-float animation vector. */
    public Object toVector(Object value) {
        return new AnimVector(((Number) value).floatValue());
    }
}
