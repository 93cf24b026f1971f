package unnamed;

/** Stand-in name: Compose UI's Constraints minimums: j the minimum width, i the minimum height. */
public final class si0 {
    private si0() {
    }

    public static int j(long constraints) {
        return ConstraintMath.part(constraints, 0);
    }

    public static int i(long constraints) {
        return ConstraintMath.part(constraints, 2);
    }
}
