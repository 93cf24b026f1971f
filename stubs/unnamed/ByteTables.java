package unnamed;

/** Stand-in for okio's byte table that compiled comparisons load; the comparisons read the bytes themselves. */
public final class ByteTables {
    public static final byte[] TABLE = new byte[0];

    private ByteTables() {
    }
}
