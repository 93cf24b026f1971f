package unnamed;

/** Stand-in for Compose animation's easings: LINEAR is the linear one. */
public final class EasingCurves {
    public static final CubicBezierEasing LINEAR = new CubicBezierEasing(0f, 0f, 1f, 1f);

    private EasingCurves() {
    }
}
