package unnamed;

/** Stand-in for Compose animation's AnimationState: its value (j), velocity and last frame time. */
public final class zg {
    public final MutableValueState j;
    public final float velocity;
    public final long lastFrameTimeNanos;

    public zg(float value, float velocity, long lastFrameTimeNanos) {
        this.j = new MutableValueState(value);
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
    }
}
