package voice.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FolderMode;
import unnamed.LibraryResult;
import unnamed.LocalFolderProvider;
import unnamed.MediaBrowser;
import unnamed.PlayableItem;
import unnamed.SessionToken;
import unnamed.StartDestinationProvider;
import voice.core.playback.session.PlaybackService;

/**
 * A browsing app's part, as a car's media browser does it: the folder of books that its first argument names is added to the
 * app, then a browser connected to the playback service prints the root's children, the first book's chapters and a search's
 * results (for the second argument, else the first book's first word), sets the first book's last chapter by its id, plays, and
 * prints what the player plays.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseExample {
    public static void main(String[] args) {
        System.setProperty("voice.browse", String.join("\n", args));
        System.exit(new JUnitCore().run(BrowseExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void browse() throws Exception {
        String[] args = System.getProperty("voice.browse", "").split("\n");
        StartDriver.registerDocuments();
        // The user's part in the app: the folder is added as a folder of audiobooks.
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((StartDestinationProvider) app.startDestinationProvider).folders.grant(LocalFolderProvider.treeOf(new File(args[0])), FolderMode.Root);
        app.scanFolders();
        Context context = RuntimeEnvironment.getApplication();
        MediaBrowser browser = new MediaBrowser(context, new SessionToken(context, new ComponentName(context, PlaybackService.class)));
        PlayableItem root = (PlayableItem) ((LibraryResult) browser.getLibraryRoot().get()).value;
        List<PlayableItem> books = print("The root's children", browser.getChildren(root.mediaId, 0, 100).get());
        List<PlayableItem> chapters = print(books.get(0).metadata.title + "'s chapters", browser.getChildren(books.get(0).mediaId, 0, 100).get());
        String query = args.length > 1 ? args[1] : books.get(0).metadata.title.toString().split("\\W+")[0];
        browser.search(query).get();
        print("Found for \"" + query + "\"", browser.getSearchResult(query, 0, 100).get());
        PlayableItem chapter = chapters.get(chapters.size() - 1);
        System.out.println("Sets " + chapter.mediaId + " and plays");
        browser.setMediaItem(new PlayableItem(chapter.mediaId, null));
        browser.prepare();
        browser.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PlayableItem playing = browser.currentMediaItem();
        System.out.println("The player plays " + playing.uri + " of the book " + playing.mediaId + " at " + browser.currentPosition() + " ms: "
                + (browser.isPlaying() ? "playing" : "not playing"));
    }

    /** Prints the items of a browser's result, each by its title and id; the items. */
    private static List<PlayableItem> print(String heading, Object result) {
        List<PlayableItem> items = (List<PlayableItem>) ((LibraryResult) result).value;
        System.out.println(heading + ":");
        for (PlayableItem item : items) {
            System.out.println("  " + item.metadata.title + (item.metadata.subtitle == null ? "" : " · " + item.metadata.subtitle) + "  " + item.mediaId);
        }
        return items;
    }
}
