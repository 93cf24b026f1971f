package unnamed;

/**
 * Stand-in for Compose animation's AnimationState.copy; its file also names kotlinx's flow
 * placeholder for "no value yet" (I), the internal NULL symbol itself.
 */
public final class zp0 {
    public static final Object I = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private zp0() {
    }

    /** The state at another value and velocity; its converter, frame times and running flag are kept. */
    public static AnimState q(AnimState state, float value, float velocity, int defaults) {
        return new AnimState(state.converter, value, (AnimVector) state.converter.toVector(velocity), state.lastFrameTimeNanos,
                state.finishedTimeNanos, state.isRunning);
    }
}
