package unnamed;

/** Stand-in for the indicator animation that shows nothing. */
public final class NoEffect implements EffectSpec {
    public static final NoEffect INSTANCE = new NoEffect();

    private NoEffect() {
    }
}
