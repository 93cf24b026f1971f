package unnamed;

/** Stand-in for Compose animation's AnimationResult: the value the animation ended at. */
public final class AnimationOutcome {
    public final float endValue;

    public AnimationOutcome(float endValue) {
        this.endValue = endValue;
    }
}
