package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The audiobook folders as granted: a stored folder whose permission was given up is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PersistedUriTaskTest {
    private static void update(TimerDelegate store, UriSetUpdater updater) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.update(updater, continuation));
    }

    @Test
    public void onlyFoldersThatStillHoldTheirPermissionAreShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri books = Uri.parse("content://com.jinn.Voice.localfolders/tree/books");
        Uri old = Uri.parse("content://com.jinn.Voice.localfolders/tree/old");
        context.getContentResolver().takePersistableUriPermission(books, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        TimerDelegate store = (TimerDelegate) new ServiceProviderFactory(InstanceProvider.of(new StoreFactory(context)), 1).get();
        update(store, new UriSetUpdater(books, null, 0));
        update(store, new UriSetUpdater(old, null, 0));
        UriPermissionContext folders = new UriPermissionContext(store, store, store, store, context, new ContextHolder(context),
                new SessionTracker(), new MediaSupportHelper(context, 0));
        List<Object> shown = new ArrayList<>();
        wg1<Object> collector = (value, continuation) -> {
            shown.add(value);
            return Unit.INSTANCE;
        };
        PersistedUriTask task = new PersistedUriTask(collector, folders, FolderMode.Root, 2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.i(store.values.getValue(), continuation));
        PermissionResult result = (PermissionResult) shown.get(0);
        assertEquals(FolderMode.Root, result.first);
        List<?> documents = (List<?>) result.second;
        assertEquals(1, documents.size());
        FileUriResult folder = (FileUriResult) documents.get(0);
        assertEquals(books, folder.uri);
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(books, "books"), folder.document.uri);
    }
}
