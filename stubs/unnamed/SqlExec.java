package unnamed;

/** Stand-in for androidx.sqlite's execSQL: runs one statement on a connection. */
public final class SqlExec {
    private SqlExec() {
    }

    public static void run(DatabaseConnection connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            try {
                statement.close();
            } catch (Exception closing) {
                throw new IllegalStateException(closing);
            }
        }
    }
}
