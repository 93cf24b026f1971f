package unnamed;

/** Stand-in for Compose animation's AnimationState of a float: where it stands and where it goes. */
public final class AnimationStates {
    public float value;
    public final float target;

    private AnimationStates(float value, float target) {
        this.value = value;
        this.target = target;
    }

    public static AnimationStates create(float value, float target, int defaults) {
        return new AnimationStates(value, target);
    }
}
