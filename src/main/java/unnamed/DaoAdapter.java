/*
 * Binds a Bookmark's fields to the seven placeholders of one INSERT OR REPLACE into bookmark2 and
 * steps it once; only kind 1 is handled, and any other kind throws.
 */
package unnamed;

import java.time.Instant;

/**
 * A DAO's entity adapter (Room's generated insertion adapter): kind 1 writes a bookmark into
 * bookmark2, replacing one of the same id.
 */
public final class DaoAdapter {
    public final int kind;
    public final Object dao;

    public DaoAdapter(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    public void insert(DbConnection connection, Object entity) {
        if (kind != 1) {
            throw new IllegalArgumentException("No entity adapter of kind " + kind);
        }
        Bookmark bookmark = (Bookmark) entity;
        // try-with-resources closes the statement even when a bind or the step throws.
        try (SqlStatement statement = connection.prepare(
                "INSERT OR REPLACE INTO bookmark2 (bookId, chapterId, title, time, addedAt, setBySleepTimer, id) VALUES (?,?,?,?,?,?,?)")) {
            statement.bindText(bookmark.getBookId().getValue(), 1);
            statement.bindText(bookmark.getChapterId().value, 2);
            // A missing title is stored as SQL NULL rather than as text.
            if (bookmark.getTitle() == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(bookmark.getTitle(), 3);
            }
            statement.bindLong(4, bookmark.getTime());
            // addedAt is stored as Instant's ISO-8601 text.
            statement.bindText(bookmark.getAddedAt().toString(), 5);
            // The flag is stored as an integer: true becomes 1, false 0.
            statement.bindLong(6, bookmark.getSetBySleepTimer() ? 1 : 0);
            statement.bindText(bookmark.getId().getValue().toString(), 7);
            statement.step();
        }
    }
}
