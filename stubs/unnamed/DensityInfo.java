package unnamed;

/** Stand-in for Compose UI's Density: pixels per dp and the font scale. */
public interface DensityInfo {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
