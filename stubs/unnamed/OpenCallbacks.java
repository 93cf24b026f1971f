package unnamed;

/** Stand-in for Room's open delegate: what runs when a database is created and each time it is opened. */
public interface OpenCallbacks {
    void onCreate(DatabaseConnection connection);

    void onOpened(DatabaseConnection connection);
}
