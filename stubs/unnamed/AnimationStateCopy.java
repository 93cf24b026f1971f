package unnamed;

/** Stand-in for Compose animation's AnimationState.copy. */
public final class AnimationStateCopy {
    private AnimationStateCopy() {
    }

    /** The state at another value and velocity; its converter, frame times and running flag are kept. */
    public static AnimState copy(AnimState state, float value, float velocity, int defaults) {
        return new AnimState(state.converter, value, (AnimVector) state.converter.toVector(velocity), state.lastFrameTimeNanos,
                state.finishedTimeNanos, state.isRunning);
    }
}
