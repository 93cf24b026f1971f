package unnamed;

/** Stand-in for Room's getColumnIndexOrThrow over a statement. */
public final class Columns {
    private Columns() {
    }

    public static int indexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i)) || ("`" + name + "`").equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // Room's message also lists the statement's available columns.
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
