package unnamed;

/** Stand-in for Compose foundation's Arrangement.Horizontal: positions children along a row. */
public interface HorizontalArranger {
    void arrangeHorizontally(DensityInfo density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
