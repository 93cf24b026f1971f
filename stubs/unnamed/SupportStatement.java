package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Locale;

/**
 * androidx.sqlite stand-in: a SqlStatement over a WritableDatabase: a query runs at its first step and steps through its
 * cursor; any other statement runs once with its arguments.
 */
public final class SupportStatement implements SqlStatement {
    public final WritableDatabase database;
    public final String sql;
    private final ArrayList<Object> arguments = new ArrayList<>();
    private final boolean query;
    private Cursor cursor;
    private boolean done;

    public SupportStatement(WritableDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        String start = sql.trim().toUpperCase(Locale.ROOT);
        this.query = start.startsWith("SELECT") || start.startsWith("PRAGMA") || start.startsWith("WITH");
    }

    private void bind(int index, Object value) {
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    @Override
    public void bindText(String value, int index) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    /** Runs the statement, or moves a query to its next row. */
    @Override
    public void step() {
        moveNext();
    }

    /** Moves a query to its next row; false when there is none (or, for a change, once it ran). */
    @Override
    public boolean moveNext() {
        if (query) {
            if (cursor == null) {
                String[] texts = new String[arguments.size()];
                for (int i = 0; i < texts.length; i++) {
                    // Every argument reaches a query as text or null, so a bound long or double is
                    // compared as a string, whereas androidx.sqlite binds query arguments with
                    // their own types.
                    texts[i] = arguments.get(i) == null ? null : String.valueOf(arguments.get(i));
                }
                cursor = database.query(sql, texts);
            }
            return cursor.moveToNext();
        }
        // A change statement runs at most once until reset clears done, whereas androidx.sqlite
        // runs it again on each step.
        if (!done) {
            database.execSQL(sql, arguments.toArray());
            done = true;
        }
        return false;
    }

    private Cursor row() {
        if (cursor == null) {
            throw new IllegalStateException("no row: the statement has not stepped");
        }
        return cursor;
    }

    @Override
    public String getText(int column) {
        return row().getString(column);
    }

    @Override
    public long getLong(int column) {
        return row().getLong(column);
    }

    @Override
    public double getDouble(int column) {
        return row().getDouble(column);
    }

    @Override
    public boolean isNull(int column) {
        return row().isNull(column);
    }

    @Override
    public int getColumnCount() {
        if (cursor == null && query) {
            moveNext();
            cursor.moveToPosition(-1);
        }
        return cursor == null ? 0 : cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
        getColumnCount();
        return cursor.getColumnName(column);
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        done = false;
    }

    @Override
    public void close() {
        reset();
    }
}
