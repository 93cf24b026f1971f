/*
 * Implements the bookmark DAO on a Room database with three operations: a lookup by chapter ids, a
 * bulk delete by bookmark id, and an insert. Each operation runs inside RoomSuspend.perform, which
 * receives the caller's continuation, the work, and this DAO's database. The lookup passes the
 * flags true,false and the two writes pass false,true. Both IN-list statements get one "?" per
 * element, so the SQL text changes with the list size. The insert delegates to refreshTrigger, a
 * DaoAdapter built with this DAO.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import voice.core.data.repo.internals.BookmarkDao;

public final class BookmarkQuery implements BookmarkDao {
    public final RoomDatabase database;
    public final DaoAdapter refreshTrigger;
    public final DaoConverters converters = new DaoConverters();

    public BookmarkQuery(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.refreshTrigger = new DaoAdapter(1, this);
    }

    @Override
    public final Object findBookmarksByChapterIds(List list, Continuation continuation) {
        // The loop adds a comma after every placeholder except the last, so three chapter ids give
        // "IN(?,?,?)" and an empty list gives "IN()".
        StringBuilder sb = new StringBuilder("SELECT * FROM bookmark2 WHERE chapterId IN(");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        String query = sb.toString();
        // Only the SQL text is built here; the ids travel with it to ContinuationLambda, whose
        // code runs the query.
        return RoomSuspend.perform(continuation, new ContinuationLambda(query, list, this, 5), this.database, true, false);
    }

    @Override
    public final Object deleteBookmarks(List ids, Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            // One "?" placeholder for each id, bound to its text.
            String placeholders = String.join(",", java.util.Collections.nCopies(ids.size(), "?"));
            // The try-with-resources block closes the statement even when binding or stepping
            // throws.
            try (SqlStatement statement = ((DbConnection) connection).prepare("DELETE FROM bookmark2 WHERE id IN(" + placeholders + ")")) {
                for (int i = 0; i < ids.size(); i++) {
                    // Statement indexes start at 1, so id i binds at i+1, sent as the text of its
                    // value.
                    statement.bindText(((BookmarkId) ids.get(i)).getValue().toString(), i + 1);
                }
                statement.step();
            }
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }

    @Override
    public final Object addBookmark(Bookmark bookmark, Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            // perform supplies the connection, and the adapter writes the bookmark on it.
            this.refreshTrigger.insert((DbConnection) connection, bookmark);
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }
}
