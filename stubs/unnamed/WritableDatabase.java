package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stand-in for androidx.sqlite's SupportSQLiteDatabase over the platform's SQLiteDatabase. */
public class WritableDatabase {
    public final SQLiteDatabase database;

    public WritableDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] arguments) {
        database.execSQL(sql, arguments);
    }

    /**
     * Takes only string arguments, which rawQuery binds as text; the androidx query takes Object[]
     * bind arguments.
     */
    public Cursor query(String sql, String[] arguments) {
        return database.rawQuery(sql, arguments);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
