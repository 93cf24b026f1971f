package unnamed;

/** Stand-in name: Compose UI's Velocity, boxed: x and y as floats packed in packedValue. */
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /** a minus b, component by component. */
    public static long minus(long a, long b) {
        return Offset.minus(a, b);
    }
}
