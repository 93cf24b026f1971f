package unnamed;

/** Stand-in for Compose UI's LocalDensity. */
public final class DensityKey {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> new DensityHolder(1f));

    private DensityKey() {
    }
}
