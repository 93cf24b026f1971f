/*
 * Runs PlaybackManager.createContent inside runBlocking against a ContentRepository. Metadata for
 * each file is registered with ShadowMediaMetadataRetriever under that file's data source. The
 * test checks that an untagged single file takes its file name, a title tag names the book even
 * when the document is a folder, and an album tag names a single file. It also checks that a
 * folder's own name beats its file's album tag, and that a second call for the same document
 * returns the stored book.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** PlaybackManager's book work: a scanned book is named from its tags or its file and created once. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The continuation passed to the lambda is the one runBlocking's coroutine supplies.
     * runBlocking returns whatever the suspending call finally produced.
     */
    private static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation) continuation));
    }

    /**
     * Each file becomes a chapter whose id is the file's Uri string, and the chapters keep the
     * order of the files.
     */
    private static List<ChapterFile> chapters(File... files) {
        ChapterFile[] chapters = new ChapterFile[files.length];
        for (int index = 0; index < files.length; index++) {
            chapters[index] = new ChapterFile(new ChapterId(Uri.fromFile(files[index]).toString()));
        }
        return Arrays.asList(chapters);
    }

    @Test
    public void aScannedBookIsNamedFromItsTagsOrItsFileAndCreatedOnce() throws Exception {
        ContentRepository repository = new ContentRepository();
        PlaybackManager books = new PlaybackManager(repository, new MetadataExtractor(), new DocumentFactory(context), 0);
        // No metadata is registered for this empty file, so only its name can name the book.
        File untagged = folder.newFile("The Hobbit.m4b");
        DocumentRef document = new DocumentRef(context, Uri.fromFile(untagged), null);
        BookContent created = (BookContent) run(c -> books.createContent(chapters(untagged), document, null, c));
        // The name drops the ".m4b" extension.
        assertEquals("The Hobbit", created.getName());
        // The book is stored under the document's Uri as its BookId.
        assertSame(created, repository.get(new BookId(document.uri)));
        // Calling again with the same chapters and document returns the stored instance, not a new
        // book.
        assertSame(created, run(c -> books.createContent(chapters(untagged), document, null, c)));
        File tagged = folder.newFile("01.mp3");
        Uri taggedUri = Uri.fromFile(tagged);
        // Metadata is looked up by data source, so it must be registered under the same Uri that
        // the chapter id is built from.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, taggedUri), MediaMetadataRetriever.METADATA_KEY_TITLE, "Dune");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, taggedUri), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Frank Herbert");
        File bookFolder = tagged.getParentFile();
        // Here the document is the file's folder, yet the title tag names the book.
        BookContent fromTags = (BookContent) run(c -> books.createContent(chapters(tagged), new DocumentRef(context, Uri.fromFile(bookFolder), null), null, c));
        assertEquals("Dune", fromTags.getName());
        assertEquals("Frank Herbert", fromTags.getAuthor());
        // A file without a title tag is named by its album tag.
        File album = folder.newFile("02.mp3");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(album)), MediaMetadataRetriever.METADATA_KEY_ALBUM, "Emma");
        DocumentRef albumFile = new DocumentRef(context, Uri.fromFile(album), null);
        assertEquals("Emma", ((BookContent) run(c -> books.createContent(chapters(album), albumFile, null, c))).getName());
        // A folder's book is named by its folder, not by its first file's album tag.
        File albumFolder = folder.newFolder("Persuasion");
        // Only a File object is made here; the metadata is registered under its Uri.
        File inFolder = new File(albumFolder, "01.mp3");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(inFolder)), MediaMetadataRetriever.METADATA_KEY_ALBUM, "Emma");
        DocumentRef albumFolderDocument = new DocumentRef(context, Uri.fromFile(albumFolder), null);
        // With no title tag, the folder's own name is chosen over the album tag "Emma".
        assertEquals("Persuasion", ((BookContent) run(c -> books.createContent(chapters(inFolder), albumFolderDocument, null, c))).getName());
    }
}
