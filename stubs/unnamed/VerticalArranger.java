package unnamed;

/** Stand-in for Compose foundation's Arrangement.Vertical: positions children along a column. */
public interface VerticalArranger extends SpacingRule {
    void arrangeVertically(DensityInfo density, int totalSize, int[] sizes, int[] outPositions);
}
