package unnamed;

/** Stand-in for Compose UI's Placeable.PlacementScope: R rounds a dp to pixels, k places a child. */
public interface vi3 extends DensityInfo {
    default int R(float dp) {
        return Math.round(toPx(dp));
    }

    static void k(vi3 scope, PlacedChild child, int x, int y) {
        child.place(x, y);
    }
}
