package unnamed;

/**
 * Stand-in name: Compose UI's Constraints sizes: j and i the minimum width and height, h and g
 * the maximum width and height.
 */
public final class si0 {
    private si0() {
    }

    public static int j(long constraints) {
        return ConstraintMath.part(constraints, 0);
    }

    public static int i(long constraints) {
        return ConstraintMath.part(constraints, 2);
    }

    public static int h(long constraints) {
        return ConstraintMath.part(constraints, 1);
    }

    public static int g(long constraints) {
        return ConstraintMath.part(constraints, 3);
    }
}
