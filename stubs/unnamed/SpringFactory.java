package unnamed;

/** Stand-in for Compose animation's spring(): the mask's bits 1 and 2 take the default damping and stiffness. */
public final class SpringFactory {
    public static final float DEFAULT_DAMPING = 1f;
    public static final float DEFAULT_STIFFNESS = 1500f;

    private SpringFactory() {
    }

    public static SpringSpec create(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? DEFAULT_DAMPING : dampingRatio,
                (defaults & 2) != 0 ? DEFAULT_STIFFNESS : stiffness, visibilityThreshold);
    }
}
