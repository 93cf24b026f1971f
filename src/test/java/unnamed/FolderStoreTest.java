/*
 * Builds the audiobook-folder store through ServiceProviderFactory and applies UriSetUpdater
 * changes inside runBlocking. Each change is checked both in the store's live value and in a newly
 * built store that reads the same file. Judging by the assertions, the updater's last argument 0
 * adds the Uri and 1 removes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The audiobook folders' stores: a folder added and removed through UriSetUpdater, kept in the store's file. */
@RunWith(RobolectricTestRunner.class)
public class FolderStoreTest {
    private static TimerDelegate folders(Context context) {
        StoreFactory factory = new StoreFactory(context);
        // Each call builds a new factory and a new store, so a second store holds only what the
        // first one wrote to the file.
        return (TimerDelegate) new ServiceProviderFactory(InstanceProvider.of(factory), 1).get();
    }

    private static void update(TimerDelegate store, UriSetUpdater updater) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.update(updater, continuation));
    }

    @Test
    public void aFolderIsAddedAndRemovedAndKeptInTheFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri books = Uri.parse("content://com.jinn.Voice.localfolders/tree/books");
        TimerDelegate store = folders(context);
        update(store, new UriSetUpdater(books, null, 0));
        // Adding the same Uri a second time still leaves a single entry.
        update(store, new UriSetUpdater(books, null, 0));
        assertEquals(Collections.singleton(books), store.values.getValue());
        // A store made again reads the folders from its file.
        assertEquals(Collections.singleton(books), folders(context).values.getValue());
        update(store, new UriSetUpdater(books, null, 1));
        // The check uses a new store, so the removal must have reached the file and not only
        // memory.
        assertEquals(Collections.emptySet(), folders(context).values.getValue());
    }
}
