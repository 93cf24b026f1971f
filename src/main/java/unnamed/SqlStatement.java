/*
 * Abstracts a prepared statement: bind parameters, step or moveNext through rows, and read
 * columns. close is narrowed so it throws no checked exception. Argument order differs between
 * binders: bindDouble and bindText take the value first, while bindLong takes the index first.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    default boolean getBoolean() {
        // Reads only column 0; any nonzero long gives true.
        return getLong(0) != 0;
    }

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindText(String value, int index);

    void bindLong(int index, long value);

    void reset();

    void step();

    double getDouble(int index);

    int getColumnCount();

    String getColumnName(int index);

    String getText(int index);

    long getLong(int index);

    boolean isNull(int index);

    boolean moveNext();

    @Override
    void close();
}
