package unnamed;

/** Stand-in for androidx.sqlite's SQLiteConnection as the driver's statements see it. */
public interface DatabaseConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();
}
