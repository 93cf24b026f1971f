package unnamed;

/** Stand-in for Compose UI's Constraints as a boxed value: the packed constraints and their readers. */
public final class LayoutConstraints {
    public final long packedConstraints;

    public LayoutConstraints(long packedConstraints) {
        this.packedConstraints = packedConstraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return ConstraintMath.part(constraints, 1) != ConstraintMath.INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return ConstraintMath.part(constraints, 3) != ConstraintMath.INFINITY;
    }

    public static int minWidth(long constraints) {
        return ConstraintMath.part(constraints, 0);
    }

    public static int minHeight(long constraints) {
        return ConstraintMath.part(constraints, 2);
    }

    public static int maxWidth(long constraints) {
        return ConstraintMath.part(constraints, 1);
    }

    public static int maxHeight(long constraints) {
        return ConstraintMath.part(constraints, 3);
    }
}
