package unnamed;

/**
 * Stand-in for Compose animation's AnimationState: the value as a state that content reads, its
 * velocity, frame times and whether it runs. The stand-in animates nothing, so it never runs.
 */
public final class AnimState {
    public final ValueConverter converter;
    public final MutableValueState valueState;
    public final AnimVector velocity;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean isRunning;

    public AnimState(ValueConverter converter, Object value, AnimVector velocity, long lastFrameTimeNanos, long finishedTimeNanos,
            boolean isRunning) {
        this.converter = converter;
        this.valueState = new MutableValueState(value);
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public AnimState(ValueConverter converter, Object value) {
        this(converter, value, (AnimVector) converter.toVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** AnimationState.copy(value = ...): the same state at another value. */
    public AnimState withValue(float value) {
        return new AnimState(converter, value, velocity, lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }
}
