package unnamed;

/** Stand-in for the animation spec that a motion scheme gives for a key; the stand-in animates nothing. */
public final class MotionSpec {
    public final MotionKey key;

    public MotionSpec(MotionKey key) {
        this.key = key;
    }
}
