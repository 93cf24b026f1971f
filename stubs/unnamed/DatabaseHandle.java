package unnamed;

/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: the database it opens, by name. */
public interface DatabaseHandle {
    String getDatabaseName();

    WritableDatabase getWritableDatabase();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
