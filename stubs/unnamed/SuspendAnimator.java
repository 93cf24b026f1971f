package unnamed;

/** Stand-in for a Compose suspending float animation from one value to another. */
public interface SuspendAnimator {
    Object animateToValue(AnimationPlan animationSpec, Float initialValue, Float targetValue, ProgressCallback reporter, SuspendContinuation continuation);
}
