package unnamed;

/** Stand-in for Compose foundation's WindowInsets: its top, bottom, left and right insets. */
public interface ComposeWindowInsets {
    int getTop(DensityInfo density);

    int getBottom(DensityInfo density);

    int getLeft(DensityInfo density, LayoutDirection layoutDirection);

    int getRight(DensityInfo density, LayoutDirection layoutDirection);
}
