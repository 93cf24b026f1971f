package unnamed;

/** Stand-in for Room's RoomDatabase: the base of a generated database, whose DAOs run their queries on its open database. */
public abstract class RoomDatabase {
    /** The database that the open helper opened, set by the helper's open callback (DispatchFunction kind 21). */
    public WritableDatabase database;

    public abstract WritableDatabase getOpenDatabase();
}
