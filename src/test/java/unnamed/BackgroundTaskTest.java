package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.DocumentsContract;
import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background tasks' own jobs: deleting a book's file through its document uri. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aBooksFileIsDeletedThroughItsDocument() throws Exception {
        Robolectric.setupContentProvider(LocalFolderProvider.class, LocalFolderProvider.AUTHORITY);
        Application application = RuntimeEnvironment.getApplication();
        File file = folder.newFile("01 Intro.mp3");
        Files.write(file.toPath(), new byte[] {1});
        String uri = DocumentsContract.buildDocumentUri(LocalFolderProvider.AUTHORITY, file.getAbsolutePath()).toString();
        DocumentDeleter deleter = new DocumentDeleter(application, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        new BackgroundTask(new FileEntry(uri), deleter, null, 6).invokeSuspend(Unit.INSTANCE);
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deleter.completion.await(continuation)));
        assertFalse(file.exists());
    }
}
