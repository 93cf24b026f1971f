/*
 * Runs MediaBrowserHelper.search over an FTS4 table in in-memory SQLite. The SearchDao records
 * each MATCH string it receives, and the ItemResolver drops one book. The test checks how the
 * query text is rewritten and that rows resolving to null are skipped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MediaBrowserHelper's own rules: the search's MATCH text. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserHelperTest {

    @Test
    public void searchFindsBooksByThePrefixOfAWordAndSkipsGoneBooks() throws Exception {
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        // FTS4 supports prefix terms written with a trailing asterisk, which the rewritten query
        // uses.
        sqlite.execSQL("CREATE VIRTUAL TABLE bookSearch USING fts4(bookId, name)");
        sqlite.execSQL("INSERT INTO bookSearch VALUES ('kept', 'Rock and Roll 2'), ('gone', 'Roller Derby'), ('other', 'Jazz')");
        WritableDatabase database = new WritableDatabase(sqlite);
        List<String> matches = new ArrayList<>();
        SearchDao dao = new SearchDao() {
            @Override
            public WritableDatabase getDatabase() {
                return database;
            }

            @Override
            public List<SearchRow> searchMatching(DbConnection connection, String match) {
                // Each MATCH string is recorded so its exact text can be asserted after the
                // search.
                matches.add(match);
                List<SearchRow> rows = new ArrayList<>();
                // Ordering by bookId makes the row order fixed.
                try (SqlStatement statement = connection.prepare("SELECT bookId FROM bookSearch WHERE bookSearch MATCH ? ORDER BY bookId")) {
                    statement.bindText(match, 1);
                    while (statement.moveNext()) {
                        rows.add(new SearchRow(statement.getText(0)));
                    }
                } catch (Exception failed) {
                    // Any failure while querying is rethrown unchecked, so it fails the test.
                    throw new IllegalStateException(failed);
                }
                return rows;
            }
        };
        // The book "gone" resolves to null, which stands for a search row whose book no longer
        // exists.
        ItemResolver books = row -> row.bookId.equals("gone") ? null : new SearchItem(row.bookId, "Rock and Roll", "Author");
        MediaBrowserHelper search = new MediaBrowserHelper(dao, books);
        List<?> found = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                // A sign before the first word leaves no empty term.
                (scope, continuation) -> search.search("  &ro & rol! 2", continuation));
        // The spaces, ampersands and exclamation mark are removed, and each of the words ro, rol
        // and 2 gets a trailing asterisk, giving "ro*rol*2*".
        assertEquals(Arrays.asList("ro*rol*2*"), matches);
        assertEquals(1, found.size());
        // Only "kept" is left: "Jazz" has no word starting with ro, and "gone" resolves to null.
        assertEquals("kept", ((SearchItem) found.get(0)).bookId);
    }
}
