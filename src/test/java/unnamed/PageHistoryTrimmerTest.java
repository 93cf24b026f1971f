package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageHistoryTrimmerTest {

    private static void viewed(SQLiteDatabase database, String pageId, long time) {
        database.execSQL("INSERT INTO viewed_pages (item_id, last_primary_view) VALUES (?, ?)", new Object[] {pageId, time});
    }

    @Test
    public void theSevenMostRecentlyViewedPagesStayAndTheCurrentOneGoes() throws Exception {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        MetadataRepository repository = new MetadataRepository(database);
        for (int i = 1; i <= 10; i++) {
            viewed(database, "page" + i, i);
        }
        viewed(database, "current", 100);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PageHistoryTrimmer(repository).prune("current", continuation));
        List<String> left = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT item_id FROM viewed_pages ORDER BY last_primary_view", null)) {
            while (cursor.moveToNext()) {
                left.add(cursor.getString(0));
            }
        }
        assertEquals(Arrays.asList("page4", "page5", "page6", "page7", "page8", "page9", "page10"), left);
    }
}
