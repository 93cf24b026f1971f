package unnamed;

/** Stand-in for Compose UI's Density: pixels per dp. */
public interface DensityInfo {
    float getDensity();

    default u62 getLayoutDirection() {
        return u62.Ltr;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
