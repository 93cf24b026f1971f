package unnamed;

/**
 * Stand-in for Compose animation's AnimationState.copy; its file also names kotlinx's flow
 * placeholder for "no value yet" (I), the internal NULL symbol itself.
 */
public final class zp0 {
    public static final Object I = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private zp0() {
    }

    public static zg q(zg state, float value, float velocity, int defaults) {
        return new zg(value, velocity, state.lastFrameTimeNanos);
    }
}
