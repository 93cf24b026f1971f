package unnamed;

/** Stand-in name: kotlin's KClass.java. */
public final class ry0 {
    private ry0() {
    }

    public static Class v(l90 kotlinClass) {
        return kotlinClass.javaClass;
    }
}
