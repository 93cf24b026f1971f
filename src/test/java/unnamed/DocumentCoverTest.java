package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A folder book's cover: the first image in its document tree becomes the book's cover file. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCoverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serveTheFolders() {
        Robolectric.setupContentProvider(LocalFolderProvider.class, LocalFolderProvider.AUTHORITY);
    }

    private boolean collect(Context context, CoverFiles covers, File book) throws Exception {
        Uri tree = LocalFolderProvider.treeOf(book);
        context.grantUriPermission(context.getPackageName(), tree, 1);
        TreeSource source = new TreeSource(new CoverTarget(tree.toString(), "book-1"), Collections.emptyList());
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new DocumentCoverCollector(new Environment(context, covers), source, null).h(scope, continuation));
    }

    @Test
    public void theFirstImageOfTheFolderBecomesTheCover() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoverFiles covers = new CoverFiles(folder.newFolder("covers"));
        File book = folder.newFolder("book");
        Files.write(new File(book, "01 Intro.mp3").toPath(), new byte[] {1});
        Files.write(new File(book, "cover.jpg").toPath(), new byte[] {7, 8, 9});
        assertTrue(collect(context, covers, book));
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(covers.coverOf("book-1").toPath()));
        File audioOnly = folder.newFolder("audio-only");
        Files.write(new File(audioOnly, "01.mp3").toPath(), new byte[] {1});
        assertFalse(collect(context, new CoverFiles(folder.newFolder("other-covers")), audioOnly));
    }
}
