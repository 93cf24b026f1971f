package unnamed;

/** Stand-in for Room's RoomDatabase: the base of a generated database, whose DAOs run their queries on its open database. */
public abstract class RoomDatabase {
    public abstract WritableDatabase getOpenDatabase();
}
