package unnamed;

/** Stand-in for a step of an animated value: kind 1 animates to value, kind 2 snaps to it. */
public final class FadeStep {
    public final int kind;
    public final float value;

    public FadeStep(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
