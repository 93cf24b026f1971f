package unnamed;

/** Stand-in for Room's connection over a SupportSQLiteDatabase. */
public class SupportConnection implements DbConnection {
    public final WritableDatabase database;

    public SupportConnection(WritableDatabase database) {
        this.database = database;
    }

    /**
     * Closing leaves the wrapped database open in this stub, unlike Room's connection over a
     * SupportSQLiteDatabase, which closes the database.
     */
    @Override
    public SqlStatement prepare(String sql) {
        return new SupportStatement(database, sql);
    }

    @Override
    public void close() {
    }
}
