package unnamed;

/** Stand-in for Compose UI's Density as the LocalDensity local holds it: pixels per dp. */
public final class DensityHolder {
    public final float value;

    public DensityHolder(float value) {
        this.value = value;
    }
}
