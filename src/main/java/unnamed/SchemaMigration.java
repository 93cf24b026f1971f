/*
 * Describes one schema step from startVersion to endVersion. migrateConnection passes a
 * SupportConnection's wrapped database to migrateSupportDatabase and throws
 * NotImplementedException for any other connection. A subclass must override whichever migrate
 * method its connection type reaches; otherwise the default throws.
 */
package unnamed;

public abstract class SchemaMigration {
    public final int endVersion;
    public final int startVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrateSupportDatabase(WritableDatabase connection) {
        connection.getClass();
        throw new NotImplementedException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrateConnection(DbConnection connection) {
        connection.getClass();
        if (connection instanceof SupportConnection) {
            migrateSupportDatabase(((SupportConnection) connection).database);
        } else {
            throw new NotImplementedException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
    }
}
