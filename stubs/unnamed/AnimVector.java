package unnamed;

/** Stand-in for Compose animation's AnimationVector1D: one float. */
public final class AnimVector {
    public float value;

    public AnimVector(float value) {
        this.value = value;
    }
}
