package unnamed;

/** Stand-in for Compose UI's Density: pixels per dp. */
public interface DensityInfo {
    float getDensity();

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
