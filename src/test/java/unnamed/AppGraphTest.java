package unnamed;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import java.time.Instant;
import java.util.Arrays;
import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import voice.app.di.App;
import voice.core.data.repo.internals.AppDb;
import voice.core.data.repo.internals.BookmarkDao;

/** The object graph that App builds when it starts: the database and the stores that its providers build. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final AppHolder graph = ((App) RuntimeEnvironment.getApplication()).getAppHolder();

    @Test
    public void aBookmarkWrittenThroughTheGraphsDatabaseComesBackByChapter() throws Exception {
        BookmarkDao bookmarks = ((AppDb) graph.accountProvider.get()).bookmarkDao();
        Bookmark bookmark = new Bookmark(new BookId("file:///books/a"), new ChapterId("file:///books/a/1.mp3"), "Here", 4200L,
                Instant.parse("2024-01-02T03:04:05Z"), false, new BookmarkId(UUID.randomUUID()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> bookmarks.addBookmark(bookmark, continuation));
        Object found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                bookmarks.findBookmarksByChapterIds(Arrays.asList(new ChapterId("file:///books/a/1.mp3")), continuation));
        assertEquals(Arrays.asList(bookmark), found);
    }

    @Test
    public void theAutoRewindStoreTakesItsValueFromTheOldPreferences() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("AUTO_REWIND", 5).commit();
        TimerDelegate autoRewind = (TimerDelegate) graph.databaseProvider.get();
        assertEquals(5, autoRewind.values.getValue());
    }
}
