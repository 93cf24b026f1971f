package unnamed;

import android.content.Context;

/** Stand-in for Room's DatabaseConfiguration: the context that holds the database files, and the journal mode. */
public class DbConfig {
    public final Context context;
    public final JournalMode journalMode;

    public DbConfig(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
