package unnamed;

/** Stand-in for Compose animation's AnimationState.copy. */
public final class zp0 {
    private zp0() {
    }

    public static zg q(zg state, float value, float velocity, int defaults) {
        return new zg(value, velocity, state.lastFrameTimeNanos);
    }
}
