package unnamed;

import android.database.sqlite.SQLiteException;

/** Stand-in for androidx.sqlite's throwSQLiteException: the message with its SQLite result code. */
public final class SqlErrors {
    private SqlErrors() {
    }

    public static void fail(String message, int code) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
