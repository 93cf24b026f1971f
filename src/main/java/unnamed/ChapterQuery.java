/*
 * Reads and writes the chapters table through prepared statements. chapters builds an IN list with
 * one placeholder per id and hands the query, with the ids, to a ContinuationLambda for reading.
 * insertChapter writes every column of a Chapter, and markData is stored as a JSON list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import voice.core.data.repo.internals.ChapterDao;

/** AppDb's chapter DAO: the chapters table, one row per chapter file with its marks as JSON. */
public final class ChapterQuery implements ChapterDao {
    public final RoomDatabase database;
    public final DaoConverters converters = new DaoConverters();

    public ChapterQuery(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public Object chapters(List ids, Continuation continuation) {
        // Three ids give IN(?,?,?), and an empty list gives IN(). The ids are bound later, never
        // joined into the SQL text.
        String sql = "SELECT * FROM chapters WHERE id IN(" + String.join(",", Collections.nCopies(ids.size(), "?")) + ")";
        return RoomSuspend.perform(continuation, new ContinuationLambda(sql, ids, this, 8), this.database, true, false);
    }

    @Override
    public Object insertChapter(Chapter chapter, Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            // OR REPLACE overwrites an existing row with the same id instead of failing.
            try (SqlStatement statement = ((DbConnection) connection).prepare(
                    "INSERT OR REPLACE INTO chapters (id, name, duration, fileLastModified, fileSize, markData) VALUES (?,?,?,?,?,?)")) {
                statement.bindText(chapter.getId().value, 1);
                if (chapter.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(chapter.getName(), 2);
                }
                statement.bindLong(3, chapter.getDuration());
                // Instant.toString stores the time as ISO-8601 text.
                statement.bindText(chapter.getFileLastModified().toString(), 4);
                statement.bindLong(5, chapter.getFileSize());
                // The mark list goes through the converters' Json with a list serializer of
                // MarkData.
                statement.bindText(converters.json.encodeToString(SerializerFactory.listSerializer(MarkData.Companion.serializer()),
                        chapter.getMarkData()), 6);
                statement.step();
            }
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }
}
