package unnamed;

/** Stand-in for Material3's time picker helpers: the hours of the clock face and their items. */
public final class ColumnContent {
    /** The hours of the clock face's outer ring. */
    public static final ItemProvider items = new ItemProvider(12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);

    private ColumnContent() {
    }

    /** One number of the clock face, as text in a node. */
    public static void renderItem(FlowOperator modifier, MeasurePolicy measurePolicy, int item, boolean reverseLayout,
            Alignment alignment, boolean spaced, Object composer, int changed) {
        Composer handle = (Composer) composer;
        handle.startReplaceGroup(item);
        TextContent.text(String.valueOf(item), modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        handle.endReplaceGroup();
    }

    /** The hour is in the afternoon half of the day. */
    public static boolean isUpperHalf(Seekable state) {
        return state.getValue() >= 12;
    }

    /** AM and PM switch by 12 hours only on a 12-hour clock. */
    public static boolean isShiftable(Seekable state) {
        return !state.is24Hour();
    }
}
