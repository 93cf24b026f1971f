package unnamed;

/** Stand-in for androidx.sqlite's SQLiteConnection: it prepares statements. */
public interface DbConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();
}
