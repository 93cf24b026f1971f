package unnamed;

/** Stand-in for Compose UI's Placeable.PlacementScope: roundToPx rounds a dp to pixels, place places a child. */
public interface BasePlacementScope extends DensityInfo {
    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    static void place(BasePlacementScope scope, PlacedChild child, int x, int y) {
        child.place(x, y);
    }
}
