package unnamed;

/** Stand-in for Compose UI's default Density, as lazy layouts start with it. */
public final class TypographyFactory {
    private TypographyFactory() {
    }

    public static DensityInfo create() {
        return new ScreenDensity(1f);
    }
}
