package unnamed;

/** Stand-in for Material3's text-field indicator transition: the shape, colours and state it moves between. */
public final class FastEffectsTransition implements EffectSpec {
    public final ShapeSpec shape;
    public final FieldColors colors;
    public final boolean enabled;
    public final boolean isError;
    public final MotionSpec motion;

    public FastEffectsTransition(ShapeSpec shape, FieldColors colors, boolean enabled, boolean isError, MotionSpec motion) {
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.isError = isError;
        this.motion = motion;
    }
}
