package unnamed;

/** Stand-in for androidx.sqlite's SQLiteConnection under the name that Room's queries give it; DatabaseConnection, the driver's name, declares it. */
public interface DbConnection extends DatabaseConnection {
}
