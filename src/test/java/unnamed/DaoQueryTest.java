/*
 * Backs a RoomDatabase with an in-memory SQLite database and fills the bookmark2 table with raw
 * SQL. It then checks that BookmarkQuery returns only the row of the requested chapter, as a
 * Bookmark. The expected record shows the text ids becoming typed ids, addedAt becoming an Instant
 * and the integer flag becoming a boolean.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generated DAOs' queries: the bookmarks of the asked chapters come back as the program's records. */
@RunWith(RobolectricTestRunner.class)
public class DaoQueryTest {
    /**
     * Passing a null path creates an in-memory database, which lasts only as long as this test
     * instance.
     */
    private final SQLiteDatabase sqlite = SQLiteDatabase.create(null);
    private final RoomDatabase database = new RoomDatabase() {
        // One wrapper is returned on every getOpenDatabase call, so the DAO reads the same
        // connection the test wrote through.
        private final WritableDatabase open = new WritableDatabase(sqlite);

        @Override
        public WritableDatabase getOpenDatabase() {
            return open;
        }
    };

    @Test
    public void bookmarksOfTheAskedChaptersComeBack() throws Exception {
        sqlite.execSQL("CREATE TABLE bookmark2 (bookId TEXT, chapterId TEXT, title TEXT, time INTEGER, addedAt TEXT, setBySleepTimer INTEGER, id TEXT)");
        UUID id = UUID.randomUUID();
        // Both rows belong to the same book, but only the first row's chapter is requested, so the
        // second row, with its null title, must be left out. The first row's setBySleepTimer value
        // of 2 is expected back as true.
        sqlite.execSQL("INSERT INTO bookmark2 VALUES ('file:///b', 'file:///b/1.mp3', 'Here', 5000, '2024-05-06T07:08:09Z', 2, ?),"
                + " ('file:///b', 'file:///b/2.mp3', NULL, 1, '2024-05-06T07:08:09Z', 0, ?)", new Object[] {id.toString(), UUID.randomUUID().toString()});
        BookmarkQuery dao = new BookmarkQuery(database);
        List<?> found = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dao.findBookmarksByChapterIds(Arrays.asList(new ChapterId("file:///b/1.mp3")), continuation));
        assertEquals(Arrays.asList(new Bookmark(new BookId("file:///b"), new ChapterId("file:///b/1.mp3"), "Here", 5000L,
                Instant.parse("2024-05-06T07:08:09Z"), true, new BookmarkId(id))), found);
    }
}
