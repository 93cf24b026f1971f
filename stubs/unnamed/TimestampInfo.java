package unnamed;

/** Stand-in for a Media3 value of three ints that goes into a bundle, each under its key. */
public final class TimestampInfo {
    public static final String KEY_FIRST = "0";
    public static final String KEY_SECOND = "1";
    public static final String KEY_THIRD = "2";
    public final int first;
    public final int second;
    public final int third;

    public TimestampInfo(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
