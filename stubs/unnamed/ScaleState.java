package unnamed;

/** Stand-in for a boxed float that an Animatable starts from. */
public final class ScaleState {
    public final float value;

    public ScaleState(float value) {
        this.value = value;
    }
}
