package unnamed;

/** Stand-in name: Compose UI's Velocity, boxed: x and y as floats packed in a. */
public final class g65 {
    public final long a;

    public g65(long a) {
        this.a = a;
    }

    /** a minus b, component by component. */
    public static long d(long a, long b) {
        return Offset.minus(a, b);
    }
}
