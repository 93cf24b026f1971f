package unnamed;

/**
 * Stand-in for Room's connection manager as it prepares a database: on the first open it creates
 * the schema when the file is new (user_version 0) and marks the version, then opens it.
 */
public final class DbInitializer {
    public final DbConfig config;
    public final OpenCallbacks callbacks;
    public final int version;
    public boolean isInitialized;
    public boolean isInitializing;

    public DbInitializer(DbConfig config, OpenCallbacks callbacks, int version) {
        this.config = config;
        this.callbacks = callbacks;
        this.version = version;
    }

    /** Sets the connection up as every open does: the journal mode and foreign keys. */
    public static void prepare(DatabaseConnection connection) {
        SqlExec.run(connection, "PRAGMA foreign_keys = ON");
    }

    public static void initialize(DbInitializer initializer, DatabaseConnection connection) {
        if (initializer.config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            SqlExec.run(connection, "PRAGMA journal_mode = WAL");
        }
        prepare(connection);
        SqlStatement versionQuery = connection.prepare("PRAGMA user_version");
        long current;
        try {
            versionQuery.step();
            current = versionQuery.getLong(0);
        } finally {
            try {
                versionQuery.close();
            } catch (Exception closing) {
                throw new IllegalStateException(closing);
            }
        }
        if (current == 0) {
            initializer.callbacks.onCreate(connection);
            SqlExec.run(connection, "PRAGMA user_version = " + initializer.version);
        }
        initializer.isInitialized = true;
        initializer.callbacks.onOpened(connection);
    }
}
