package unnamed;

/** Stand-in for Material3's time picker helpers. */
public final class ColumnContent {
    private ColumnContent() {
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
