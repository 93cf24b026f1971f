/*
 * Reads and writes the bookSearch full-text table through prepared statements. searchMatching runs
 * on a connection it is given and collects the bookId of each matching row. index runs its work
 * through RoomSuspend.perform, first deleting the book's old row and then inserting the new one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/** AppDb's book search: the bookSearch full-text table, a row of each scanned book's name and author under its id. */
public final class BookSearchQuery implements SearchDao {
    public final RoomDatabase database;

    public BookSearchQuery(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public WritableDatabase getDatabase() {
        return database.getOpenDatabase();
    }

    @Override
    public List<SearchRow> searchMatching(DbConnection connection, String match) {
        List<SearchRow> rows = new ArrayList<>();
        // MATCH makes the argument a full-text query, not a plain equality test. With no ORDER BY,
        // rows come back in the table's own order.
        try (SqlStatement statement = connection.prepare("SELECT bookId FROM bookSearch WHERE bookSearch MATCH ?")) {
            statement.bindText(match, 1);
            while (statement.moveNext()) {
                // Column 0 is bookId, the only column selected.
                rows.add(new SearchRow(statement.getText(0)));
            }
        }
        return rows;
    }

    /** Keeps the book's name and author as its row of the search. */
    public Object index(String bookId, String name, String author, Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            // Deleting first means indexing a book again leaves one row for it rather than adding
            // a second.
            try (SqlStatement delete = ((DbConnection) connection).prepare("DELETE FROM bookSearch WHERE bookId = ?")) {
                delete.bindText(bookId, 1);
                delete.step();
            }
            try (SqlStatement insert = ((DbConnection) connection).prepare("INSERT INTO bookSearch (bookId, name, author) VALUES (?,?,?)")) {
                insert.bindText(bookId, 1);
                insert.bindText(name, 2);
                // A missing author is stored as SQL NULL rather than as text.
                if (author == null) {
                    insert.bindNull(3);
                } else {
                    insert.bindText(author, 3);
                }
                insert.step();
            }
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }
}
