package unnamed;

/** Stand-in for androidx.sqlite's SQLiteDriver: opens a connection to a database file. */
public interface DatabaseDriver {
    DatabaseConnection open(String fileName);

    boolean usesConnectionPool();
}
