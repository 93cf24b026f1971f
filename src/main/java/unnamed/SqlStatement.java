package unnamed;

public interface SqlStatement extends AutoCloseable {
    /**
     * Reads column 0; any nonzero value is true.
     */
    default boolean getBoolean() {
        return getLong(0) != 0;
    }

    /**
     * bindDouble takes value then index, while bindLong takes index then value.
     */
    void bindDouble(double d, int i);

    void bindNull(int i);

    void bindText(String str, int i);

    void bindLong(int i, long j);

    void reset();

    void step();

    double getDouble(int i);

    int getColumnCount();

    String getColumnName(int i);

    String getText(int i);

    long getLong(int i);

    boolean isNull(int i);

    boolean moveNext();

    @Override
    void close();
}
