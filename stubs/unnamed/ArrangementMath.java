package unnamed;

/** Stand-in for Compose foundation's Arrangement helpers: spaces children evenly in the room. */
public final class ArrangementMath {
    private ArrangementMath() {
    }

    /** Places the children with equal gaps before, between and after them; reversed fills from the end. */
    public static void distribute(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        float current = gap;
        for (int step = 0; step < sizes.length; step++) {
            int index = reversed ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
