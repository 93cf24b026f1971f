package unnamed;

/** Stand-in for Compose foundation's SelectionAdjustment: the packed range a selection grows to. */
public interface BoundaryFinder {
    long computeTimestamp(SelectionContext context, int frameIndex);
}
