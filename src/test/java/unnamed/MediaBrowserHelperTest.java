package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MediaBrowserHelper's own rules: the search's MATCH text, counted publishing and popup placement. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserHelperTest {

    @Test
    public void searchFindsBooksByThePrefixOfAWordAndSkipsGoneBooks() throws Exception {
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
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
                matches.add(match);
                List<SearchRow> rows = new ArrayList<>();
                try (DbStatement statement = connection.prepare("SELECT bookId FROM bookSearch WHERE bookSearch MATCH ? ORDER BY bookId")) {
                    statement.bindText(match, 1);
                    while (statement.step()) {
                        rows.add(new SearchRow(statement.getText(0)));
                    }
                } catch (Exception failed) {
                    throw new IllegalStateException(failed);
                }
                return rows;
            }
        };
        ItemResolver books = row -> row.bookId.equals("gone") ? null : new SearchItem(row.bookId, "Rock and Roll", "Author");
        MediaBrowserHelper search = new MediaBrowserHelper(dao, books);
        List<?> found = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                // A sign before the first word leaves no empty term.
                (scope, continuation) -> search.search("  &ro & rol! 2", continuation));
        assertEquals(Arrays.asList("ro*rol*2*"), matches);
        assertEquals(1, found.size());
        assertEquals("kept", ((SearchItem) found.get(0)).bookId);
    }

    @Test
    public void publishingTheSameValueTwiceStillChangesTheFlow() {
        MediaBrowserHelper publisher = new MediaBrowserHelper(0);
        MutableStateFlow<?> flow = (MutableStateFlow<?>) publisher.target;
        publisher.publish("value");
        CountedValue first = (CountedValue) flow.getValue();
        publisher.publish("value");
        CountedValue second = (CountedValue) flow.getValue();
        assertEquals(Integer.MIN_VALUE + 1, first.count);
        assertEquals(first.count + 1, second.count);
        assertEquals("value", second.value);
    }

    @Test
    public void popupsCenterUnderTheAnchorAndKeepAMarginToTheRight() {
        DensityInfo density = new DensityInfo() {
            @Override
            public float getDensity() {
                return 1f;
            }
        };
        List<Object> arrowOffsets = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> arrow = offset -> {
            arrowOffsets.add(offset);
            return Unit.INSTANCE;
        };
        MediaBrowserHelper positioner = new MediaBrowserHelper(density, arrow);
        long window = IntOffsets.pack(400, 800);
        long popup = IntOffsets.pack(100, 40);
        assertEquals(IntOffsets.pack(150, 50), positioner.calculatePosition(window, popup, new PixelBounds(150, 0, 250, 50), u62.Ltr));
        // Right edge 420 plus the 16 margin passes 400: x moves left by 36.
        assertEquals(IntOffsets.pack(284, 50), positioner.calculatePosition(window, popup, new PixelBounds(320, 0, 420, 50), u62.Ltr));
        assertEquals(Arrays.asList(50, 86), arrowOffsets);
    }
}
