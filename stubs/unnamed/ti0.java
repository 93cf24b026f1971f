package unnamed;

/** Stand-in name: Compose UI's constrainWidth (g) and constrainHeight (f). */
public final class ti0 {
    private ti0() {
    }

    public static int g(int width, long constraints) {
        return ConstraintMath.constrainWidth(width, constraints);
    }

    public static int f(int height, long constraints) {
        return ConstraintMath.constrainHeight(height, constraints);
    }
}
