package unnamed;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement as Room's generated queries use it: bind the
 * arguments (value, then index from 1), step through the rows, read the columns (from 0).
 */
public interface DbStatement extends AutoCloseable {
    void bindText(String value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Moves to the next row; false when there is none (or, for a change, once it ran). */
    boolean step();

    String getText(int column);

    long getLong(int column);

    double getDouble(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    @Override
    void close();
}
