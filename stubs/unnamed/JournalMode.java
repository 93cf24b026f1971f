package unnamed;

/** Stand-in for Room's JournalMode. */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
