package voice.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.jinn.Voice.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.util.DataSource;
import unnamed.BookContent;
import unnamed.BookId;
import unnamed.BookWidget;
import unnamed.Chapter;
import unnamed.ChapterId;
import unnamed.ContentRepository;
import unnamed.CurrentBookPrefs;
import unnamed.FeatureFlag;
import unnamed.FolderAccessGranter;
import unnamed.FolderMode;
import unnamed.ImageSearchServer;
import unnamed.Injector;
import unnamed.LayoutMode;
import unnamed.LibrarySearch;
import unnamed.LibraryResult;
import unnamed.LibraryService;
import unnamed.LocalFolderProvider;
import unnamed.MediaBrowser;
import unnamed.Mp4ChapterTest;
import unnamed.PlayableItem;
import unnamed.PlaybackController;
import unnamed.PlayerControls;
import unnamed.ProgressStates;
import unnamed.SessionToken;
import unnamed.SettingPref;
import unnamed.SleepTimerSettings;
import unnamed.StartDestinationProvider;
import unnamed.ThemeMode;
import unnamed.TimerDelegate;
import unnamed.UriPermissionContext;
import unnamed.WindowInfo;
import voice.core.playback.session.PlaybackService;
import voice.app.di.App;
import voice.core.data.repo.internals.AppDb;
import voice.core.data.repo.internals.BookmarkDao;
import voice.core.data.repo.internals.ChapterDao;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void programStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
        // The screens draw their own title bars: the window shows none over them.
        assertTrue(activity.getActionBar() == null);
        // The window draws behind the system bars, and the screens keep off them.
        View screens = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screens.dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 63, 0, 42)).build());
        assertEquals(List.of(63, 42), List.of(screens.getPaddingTop(), screens.getPaddingBottom()));
    }

    @Test
    public void theOnboardingShowsUntilAPickedFolderIsAddedAsItsKindThenTheLibraryShowsItsBooks() throws Exception {
        StartDriver.registerDocuments();
        File books = folder.newFolder("books");
        new File(books, "Dune").mkdir();
        for (String name : List.of("01.mp3", "10.mp3", "2.mp3", "\u0663.mp3", "Dune.m3u", "Dune.wax")) {
            Files.write(new File(books, "Dune/" + name).toPath(), new byte[] {1});
        }
        Files.write(new File(books, "Dune/cover.jpg").toPath(), new byte[] {7, 8, 9});
        Files.write(new File(books, "Dune/art.jpg").toPath(), new byte[] {1});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Add your audiobooks", "Add folder", "Add file"), texts(activity));
        // A picker closed with nothing picked leaves the onboarding.
        click(activity.findViewById(android.R.id.content), "Add folder");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Add your audiobooks"));
        click(activity.findViewById(android.R.id.content), "Add folder");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = LocalFolderProvider.treeOf(books);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(DocumentsContract.buildDocumentUriUsingTree(tree,
                new File(books, "Dune/art.jpg").getPath()), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        });
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's window of 470 dp is too low for the kind screen's artwork.
        assertEquals(null, first(activity.findViewById(android.R.id.content), ImageView.class));
        assertShownWhole(activity.findViewById(android.R.id.content), "Audiobooks");
        tap(activity.findViewById(android.R.id.content), "Audiobooks");
        List<String> library = List.of("Voice", "Search", "Grid view", "Folders", "Settings", "Not started", "Dune", "⋮");
        assertEquals(library, texts(activity));
        // The library shows in place of the onboarding and the import: back from it leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The scan gave the book the cover image of its folder.
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(dune.getCover().toPath()));
        // A picture before it whose copy fails is passed over, and leaves no file in the covers.
        assertArrayEquals(new String[] {dune.getCover().getName()}, dune.getCover().getParentFile().list());
        // Its audio files are its chapters (its playlist is none), numbered ones by their numbers' values, other digits as text.
        assertTrue(dune.getChapters().toString(), Uri.decode(dune.getChapters().get(1).value).endsWith("/2.mp3")
                && Uri.decode(dune.getChapters().get(2).value).endsWith("/10.mp3") && dune.getChapters().size() == 4);
        // The folder is kept in its kind's store, so the next start goes to the library.
        UriPermissionContext folders = (UriPermissionContext) Injector.component().getAppHolder().factoryProvider.get();
        assertEquals(Set.of(tree), folders.audiobookFolders.values.getValue());
        // A cover kept under another data folder (the app's data restored into another user's) is found again at the next start.
        Injector.component().getContentRepository().put(new BookContent(dune.getId(), dune.getPlaybackSpeed(), dune.getSkipSilence(), dune.isActive(),
                dune.getLastPlayedAt(), dune.getAuthor(), dune.getName(), dune.getAddedAt(), dune.getChapters(), dune.getCurrentChapter(), dune.getPositionInChapter(),
                dune.getSkipAtStartSeconds(), dune.getSkipAtEndSeconds(), new File(folder.getRoot(), "gone.cover"), dune.getGain(), dune.getGenre(),
                dune.getNarrator(), dune.getSeries(), dune.getPart()));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(library, texts(next));
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(Injector.component().getContentRepository().active(dune.getId()).getCover().toPath()));
        // A book's row opens the book, which shows its cover, and whose Play plays it in the playback service.
        tap(next.findViewById(android.R.id.content), "Dune");
        assertEquals("Dune", first(next.findViewById(android.R.id.content), ImageView.class).getContentDescription());
        assertEquals(List.of("Dune", "01.mp3", "0s / Infinity", "Previous", "Play", "Next", "Playback speed: 1.00", "Sleep timer", "Skip silence", "Bookmarks"), texts(next));
        tap(next.findViewById(android.R.id.content), "Play");
        PlayerControls player = LibraryService.connect(next, new ComponentName(next, PlaybackService.class)).player;
        assertTrue(player.isPlaying());
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(tree, new File(books, "Dune/01.mp3").getPath()),
                ((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri);
        // The played book is the current one, kept across starts.
        TimerDelegate kept = new TimerDelegate(new File(next.getFilesDir(), "datastore/currentBook.json"),
                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), null, List.of());
        assertEquals(dune.getId(), new CurrentBookPrefs(kept).currentBook.getValue());
        // Each start reads the current book's tags again, from its first file as it is now: one added since names its title and author.
        Files.write(new File(books, "Dune/00.mp3").toPath(), new byte[] {1});
        DataSource added = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                DocumentsContract.buildDocumentUriUsingTree(tree, new File(books, "Dune/00.mp3").getPath()));
        ShadowMediaMetadataRetriever.addMetadata(added, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Frank Herbert");
        ShadowMediaMetadataRetriever.addMetadata(added, MediaMetadataRetriever.METADATA_KEY_TITLE, "Dune Messiah");
        assertTrue(texts(Robolectric.buildActivity(MainActivity.class).setup().get()).contains("Dune Messiah · Frank Herbert"));
    }

    @Test
    public void aFolderBookKeepsItsNameBesideItsFirstFilesAlbum() throws Exception {
        MainActivity activity = libraryOf("Dune");
        tap(activity.findViewById(android.R.id.content), "Dune");
        tap(activity.findViewById(android.R.id.content), "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        // The current book's tags, read again at a start, name a book that is a folder by a title, not by an album, nor by a blank title.
        DataSource first = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(dune.getChapters().get(0).value));
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Soundtrack");
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_TITLE, " ");
        assertEquals(List.of("Current", "Dune"), texts(Robolectric.buildActivity(MainActivity.class).setup().get()).subList(6, 8));
    }

    @Test
    public void aFolderPickedWhileTheActivityIsMadeAgainGoesOnToItsKind() throws Exception {
        RuntimeEnvironment.setQualifiers("h800dp");
        StartDriver.registerDocuments();
        File books = folder.newFolder("books");
        Files.createDirectories(new File(books, "Dune").toPath());
        Files.write(new File(books, "Dune/01.mp3").toPath(), new byte[] {1});
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(android.R.id.content), "Add folder");
        int request = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
        // The device turns while the picker shows: the activity made again has the result before it resumes and shows its content.
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).create(state).start().restoreInstanceState(state).postCreate(state);
        again.get().onActivityResult(request, Activity.RESULT_OK, new Intent().setData(LocalFolderProvider.treeOf(books)));
        again.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // A window over 600 dp high shows the kind screen's artwork, in a third of the screen by its weight, within its padding.
        ImageView artwork = first(again.get().findViewById(android.R.id.content), ImageView.class);
        assertEquals(again.get().findViewById(android.R.id.content).getHeight(), 3 * artwork.getHeight(), 3);
        assertEquals(Math.round(32 * artwork.getResources().getDisplayMetrics().density), artwork.getPaddingTop());
        // A window made low without a new activity (a split screen's divider) shows no artwork, as a new activity at its size.
        RuntimeEnvironment.setQualifiers("h450dp");
        Resources resized = RuntimeEnvironment.getApplication().getResources();
        again.configurationChange(new Configuration(resized.getConfiguration()), resized.getDisplayMetrics(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, first(again.get().findViewById(android.R.id.content), ImageView.class));
        tap(again.get().findViewById(android.R.id.content), "Audiobooks");
        assertTrue(texts(again.get()).toString(), texts(again.get()).contains("Dune"));
    }

    @Test
    public void aLargeCoverShowsSampledToTheScreen() throws Exception {
        libraryOf("Dune", "Emma", "Persuasion", "Sense");
        for (String book : List.of("Dune", "Emma", "Persuasion")) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(folder.getRoot(), "books/" + book + "/cover.png"))) {
                Bitmap.createBitmap(book.equals("Persuasion") ? 30000 : 2000, book.equals("Dune") ? 2000 : book.equals("Emma") ? 200 : 900,
                        Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Files.write(new File(folder.getRoot(), "books/Sense/cover.jpg").toPath(), new byte[] {-1, -40, -1, -32, 0, 16, 'J', 'F', 'I', 'F', 0, 1, 1, 0, 0, 1, 0, 1, 0, 0});
        // The next start's scan finds the covers.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Dune");
        // A device draws no bitmap over 100 MiB: the picture is sampled by 4 to cover Robolectric's 320 x 470 screen.
        Bitmap shown = ((BitmapDrawable) first(activity.findViewById(android.R.id.content), ImageView.class).getDrawable()).getBitmap();
        assertEquals(500, shown.getWidth());
        // Higher than the screen, it leaves the controls under it their height.
        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 320, 470);
        assertTrue(find(content, "Bookmarks").getHeight() > 0 && first(content, ImageView.class).getHeight() > 0);
        // So does its name, of one line however long.
        assertEquals(1, find(content, "Dune").getMaxLines());
        // A wide picture, already lower than the screen, is not sampled.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), "Emma");
        shown = ((BitmapDrawable) first(activity.findViewById(android.R.id.content), ImageView.class).getDrawable()).getBitmap();
        assertEquals(2000, shown.getWidth());
        // One that covers the screen only as it is, at 108 MB, is sampled below 100 MiB all the same.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), "Persuasion");
        shown = ((BitmapDrawable) first(activity.findViewById(android.R.id.content), ImageView.class).getDrawable()).getBitmap();
        assertEquals(15000, shown.getWidth());
        // A cover cut off after its header shows no picture, and the book's screen shows all the same.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), "Sense");
        shown = ((BitmapDrawable) first(activity.findViewById(android.R.id.content), ImageView.class).getDrawable()).getBitmap();
        assertTrue(texts(activity).toString(), texts(activity).contains("Play") && shown == null);
    }

    /** The library of a folder of audiobooks that holds a book of two files for each name. */
    private MainActivity libraryOf(String... names) throws Exception {
        booksOf(names);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The books' folder, each book of two files, granted before any start; the player of the app's service. */
    private PlayerControls booksOf(String... names) throws Exception {
        StartDriver.registerDocuments();
        File books = folder.newFolder("books");
        for (String name : names) {
            new File(books, name).mkdir();
            Files.write(new File(books, name + "/01.mp3").toPath(), new byte[] {1});
            Files.write(new File(books, name + "/02.mp3").toPath(), new byte[] {1});
        }
        UriPermissionContext folders = (UriPermissionContext) Injector.component().getAppHolder().factoryProvider.get();
        new FolderAccessGranter(folders).grant(LocalFolderProvider.treeOf(books), FolderMode.Root);
        return LibraryService.connect(RuntimeEnvironment.getApplication(), new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class)).player;
    }

    /** Another controller (a car) plays the book's first file for three seconds (before the app's first start, as where it started the process). */
    private void carPlays(PlayerControls player, String book) {
        Uri tree = LocalFolderProvider.treeOf(new File(folder.getRoot(), "books"));
        player.setItem(new PlayableItem(DocumentsContract.buildDocumentUriUsingTree(tree, new File(folder.getRoot(), "books/" + book).getPath())
                .toString(), DocumentsContract.buildDocumentUriUsingTree(tree, new File(folder.getRoot(), "books/" + book + "/01.mp3").getPath())));
        player.prepare();
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    @Test
    public void aMatroskaFilesAttachedPictureIsItsBooksCover() throws Exception {
        MainActivity activity = libraryOf();
        File file = folder.newFile("Dune.mka");
        // Of its pictures, the one named as the cover (in any case) wins over a folder picture before it; a front picture
        // that holds no data is none.
        byte[] folderPicture = ebml(0x61A7, ebml(0x466E, "folder.jpg".getBytes()), ebml(0x4660, "image/jpeg".getBytes()), ebml(0x465C, new byte[] {4, 5, 6}));
        byte[] attached = ebml(0x61A7, ebml(0x466E, "Cover.jpg".getBytes()), ebml(0x4660, "image/jpeg".getBytes()), ebml(0x465C, new byte[] {7, 8, 9}));
        byte[] noData = ebml(0x61A7, ebml(0x466E, "front.jpg".getBytes()), ebml(0x4660, "image/jpeg".getBytes()));
        Files.write(file.toPath(), ebml(0x1A45DFA3L, ebml(0x4282, "matroska".getBytes())));
        Files.write(file.toPath(), ebml(0x18538067L, ebml(0x1549A966L, new byte[] {1, 2}), ebml(0x1941A469L, folderPicture, attached, noData)),
                StandardOpenOption.APPEND);
        addFile(activity, file);
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(dune.getCover().toPath()));
        // A folder's book takes the picture of a later file, of its first five, when those before it attach none (a font is none,
        // and so is an empty picture), and its folder's image before any.
        File books = new File(folder.getRoot(), "books");
        Files.createDirectories(new File(books, "Saga").toPath());
        Files.createDirectories(new File(books, "Tale").toPath());
        File font = new File(books, "Saga/01.mka");
        Files.write(font.toPath(), ebml(0x1A45DFA3L, ebml(0x4282, "matroska".getBytes())));
        Files.write(font.toPath(), ebml(0x18538067L, ebml(0x1941A469L, ebml(0x61A7, ebml(0x466E, "font.ttf".getBytes()),
                ebml(0x4660, "font/ttf".getBytes()), ebml(0x465C, new byte[] {1})), ebml(0x61A7, ebml(0x466E, "cover.jpg".getBytes()),
                ebml(0x4660, "image/jpeg".getBytes()), ebml(0x465C)))), StandardOpenOption.APPEND);
        Files.copy(font.toPath(), new File(books, "Saga/02.mka").toPath());
        Files.copy(file.toPath(), new File(books, "Saga/03.mka").toPath());
        Files.copy(file.toPath(), new File(books, "Tale/01.mka").toPath());
        Files.write(new File(books, "Tale/cover.jpg").toPath(), new byte[] {1, 2});
        Robolectric.buildActivity(MainActivity.class).setup();
        List<BookContent> scanned = (List<BookContent>) Injector.component().getContentRepository().books.getValue();
        assertEquals(List.of("Dune", "Saga", "Tale"), scanned.stream().map(BookContent::getName).collect(java.util.stream.Collectors.toList()));
        assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(scanned.get(1).getCover().toPath()));
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(scanned.get(2).getCover().toPath()));
    }

    /** An EBML element: its id's bytes, an eight-byte size and its data. */
    private static byte[] ebml(long id, byte[]... data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            if (id >> shift != 0) {
                out.write((int) (id >> shift));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : data) {
            body.write(part);
        }
        out.write(1);
        out.write(ByteBuffer.allocate(8).putLong(body.size()).array(), 1, 7);
        body.writeTo(out);
        return out.toByteArray();
    }

    @Test
    public void aFolderAddedAsAuthorsOrAsASingleBookHoldsItsBooksByThatKind() throws Exception {
        StartDriver.registerDocuments();
        File authors = folder.newFolder("authors");
        File emma = folder.newFolder("Emma");
        for (File file : List.of(new File(authors, "Herbert/Dune/01.mp3"), new File(authors, "Herbert/Dune/01 Epilogue.mp3"),
                new File(emma, "Part 10.mp3"), new File(emma, "part 2.mp3"))) {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), new byte[] {1});
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // An authors folder holds a folder of books for each author; a single book's files are its chapters.
        for (File picked : List.of(authors, emma)) {
            if (picked == emma) {
                tap(content, "Folders");
            }
            click(content, "Add folder");
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(LocalFolderProvider.treeOf(picked)));
            shadowOf(Looper.getMainLooper()).idle();
            tap(content, picked == authors ? "Authors" : "Single book");
        }
        assertEquals(List.of("Not started", "Dune", "⋮", "Emma", "⋮"), texts(activity).subList(5, texts(activity).size()));
        for (BookContent book : (List<BookContent>) Injector.component().getContentRepository().books.getValue()) {
            assertEquals(2, book.getChapters().size());
        }
        // Names alike up to a number, case aside, go by its value, part 2 before Part 10; Dune's, alike up to the same 01, are both its chapters (above).
        BookContent parts = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        assertTrue(parts.getChapters().toString(), Uri.decode(parts.getChapters().get(0).value).endsWith("/part 2.mp3"));
        // Each kind keeps its folders in its own store, which the next start reads.
        File stores = new File(activity.getFilesDir(), "datastore");
        String authorFolders = new String(Files.readAllBytes(new File(stores, "AuthorAudiobookFolders.json").toPath()));
        assertTrue(authorFolders, authorFolders.contains("authors") && !authorFolders.contains("Emma"));
        assertTrue(new String(Files.readAllBytes(new File(stores, "SingleFolderAudiobookFolders.json").toPath())).contains("Emma"));
    }

    @Test
    public void aPickedFileIsABookOfTheLibrary() throws Exception {
        StartDriver.registerDocuments();
        File file = folder.newFile("Hobbit.mp3");
        Files.write(file.toPath(), new byte[] {1});
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(android.R.id.content), "Add file");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Any file can be picked, an .m4b as an .mp3.
        assertArrayEquals(new String[] {"*/*"}, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri document = DocumentsContract.buildDocumentUri(LocalFolderProvider.AUTHORITY, file.getPath());
        // A duration of 0, as a broken file's metadata tells, is none: the book is not started, and its screen opens.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Not started", "Hobbit", "⋮"), texts(activity).subList(5, 8));
        // A start after the file is gone, the widget's play of it as the current book too, shows the library without the book, which
        // returns with its file; the widget leaves it out from that start, and the player, which played it, stops.
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        tap(activity.findViewById(android.R.id.content), "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(player.isPlaying());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int widget = widgets.createWidget(BookWidget.class, R.layout.widget);
        assertTrue(file.delete());
        ActivityController<MainActivity> widgetStart = Robolectric.buildActivity(MainActivity.class,
                new Intent(activity, MainActivity.class).setAction("playCurrent")).setup();
        assertEquals("Voice", texts(widgetStart.get()).get(0));
        assertFalse(texts(widgetStart.get()).contains("Hobbit"));
        assertEquals("No book", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
        assertFalse(player.isPlaying());
        // The notification's start opens the book that the library no longer holds: its id, and a Play that plays nothing.
        ActivityController<MainActivity> notified = Robolectric.buildActivity(MainActivity.class,
                new Intent(activity, MainActivity.class).putExtra("niGotoBook", true)).setup();
        assertEquals(List.of("Play", "Pause"), texts(notified.get()).subList(1, texts(notified.get()).size()));
        tap(notified.get().findViewById(android.R.id.content), "Play");
        assertFalse(player.isPlaying());
        notified.pause().stop().destroy();
        // Its action is taken once: the activity made again once the file is back plays nothing.
        Files.write(file.toPath(), new byte[] {1});
        widgetStart.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        widgetStart.pause().stop().destroy();
        // The file tells a duration now, which a start's scan does not read while the file keeps its time of change and its size;
        // written again to another size, its time of change kept (as cp -p keeps it), its duration is the chapter's end that the book's screen shows.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        assertTrue(texts(activity).get(2), texts(activity).get(2).endsWith(" / Infinity"));
        long time = file.lastModified();
        Files.write(file.toPath(), new byte[] {1, 2});
        assertTrue(file.setLastModified(time));
        MainActivity shown = activity;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Play", "Current", "Hobbit", "⋮"), texts(activity).subList(5, 9));
        // The book's screen that the last activity shows follows the duration that this start read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(shown).get(2), texts(shown).get(2).endsWith(" / 5s"));
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        assertTrue(texts(activity).get(2), texts(activity).get(2).endsWith(" / 5s"));
        // Written again, it tells none: its end is unknown again.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        assertTrue(texts(activity).get(2), texts(activity).get(2).endsWith(" / Infinity"));
        // Written again while the platform can't open it, it is read again at the next start, unchanged.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document), new RuntimeException("offline"));
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowMediaMetadataRetriever.reset();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        assertTrue(texts(activity).get(2), texts(activity).get(2).endsWith(" / 7s"));
        // So is one whose provider tells no time of change.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document), new RuntimeException("offline"));
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4, 5});
        assertTrue(file.setLastModified(0));
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowMediaMetadataRetriever.reset();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Hobbit");
        assertTrue(texts(activity).get(2), texts(activity).get(2).endsWith(" / 9s"));
        // The starts' looks for a cover in a file that embeds none leave no file behind.
        assertArrayEquals(new String[0], new File(activity.getFilesDir(), "covers").list());
        // Its tags, read again at a start as the current book's, name it by its album, as its add does.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), document),
                MediaMetadataRetriever.METADATA_KEY_ALBUM, "The Hobbit");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Current", "The Hobbit"), texts(activity).subList(6, 8));
    }

    @Test
    public void theWidgetsPlayWhileTheOnboardingShowsPlaysNothingOnceAFolderIsBack() throws Exception {
        MainActivity activity = libraryOf("Dune");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getCurrentBook().choose(dune.getId());
        Uri tree = LocalFolderProvider.treeOf(new File(folder.getRoot(), "books"));
        activity.getContentResolver().releasePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityController<MainActivity> widgetStart = Robolectric.buildActivity(MainActivity.class,
                new Intent(activity, MainActivity.class).setAction("playCurrent")).setup();
        MainActivity onboarding = widgetStart.get();
        click(onboarding.findViewById(android.R.id.content), "Add folder");
        shadowOf(onboarding).receiveResult(shadowOf(onboarding).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(tree));
        shadowOf(Looper.getMainLooper()).idle();
        tap(onboarding.findViewById(android.R.id.content), "Audiobooks");
        assertTrue(texts(onboarding).toString(), texts(onboarding).contains("Dune"));
        assertFalse(LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player.isPlaying());
    }

    @Test
    public void aBooksChaptersFollowItsFilesAtTheNextStart() throws Exception {
        MainActivity activity = libraryOf("Dune", "Emma");
        tap(activity.findViewById(android.R.id.content), "Dune");
        tap(activity.findViewById(android.R.id.content), "Play");
        File dune = new File(folder.getRoot(), "books/Dune");
        Files.write(new File(dune, "03.mp3").toPath(), new byte[] {1});
        assertTrue(new File(dune, "01.mp3").delete());
        // The playing file, gone, keeps the name that the scan found.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("01.mp3", texts(activity).get(1));
        new File(dune, "CD2").mkdir();
        Files.write(new File(dune, "CD2/02.mp3").toPath(), new byte[] {1});
        Files.write(new File(dune, "CD2/03.mp3").toPath(), new byte[] {1});
        // A book that was not started starts at a file that comes first now.
        Files.write(new File(folder.getRoot(), "books/Emma/00.mp3").toPath(), new byte[] {1});
        // A file that its provider renamed in place (its document, time of change and size kept, as a media store's are) takes its new name.
        ChapterId second = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0).getChapters().get(1);
        ChapterDao chapters = ((AppDb) Injector.component().getAppHolder().accountProvider.get()).chapterDao();
        Chapter row = ((List<Chapter>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> chapters.chapters(List.of(second), c))).get(0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> chapters.insertChapter(
                new Chapter(second, "old.mp3", row.getDuration(), row.getFileLastModified(), row.getFileSize(), row.getMarkData()), c));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Not started", "Dune", "⋮", "Emma", "⋮"), texts(next).subList(6, 11));
        // The book's screen that the first activity keeps open names the files that this start found.
        tap(activity.findViewById(android.R.id.content), "02.mp3");
        List<String> found = new ArrayList<>();
        collect(shownDialog(), found);
        found.removeIf(text -> !text.endsWith(".mp3"));
        assertEquals(List.of("02.mp3", "03.mp3", "02.mp3", "03.mp3"), found);
        ShadowDialog.getLatestDialog().cancel();
        BookContent book = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        List<String> names = new ArrayList<>();
        book.getChapters().forEach(chapter -> names.add(new File(Uri.decode(chapter.value)).getName()));
        assertEquals(List.of("02.mp3", "03.mp3", "02.mp3", "03.mp3"), names);
        // Its place, in a file that is gone, starts again at its first chapter; the player, which still plays that file, keeps no place in it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tap(next.findViewById(android.R.id.content), "Dune");
        assertEquals("02.mp3", texts(next).get(1));
        // Played on to its end, it gives way to the chapter that followed it, not to the one after the place.
        PlayerControls player = LibraryService.connect(next, new ComponentName(next, PlaybackService.class)).player;
        ((unnamed.SimplePlayer) player).seekToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(playerFile(next), player.isPlaying() && playerFile(next).endsWith("Dune%2F02.mp3"));
        // Of two files of one name, whose starts no duration tells apart, the chapter dialog plays the one chosen.
        tap(next.findViewById(android.R.id.content), "02.mp3");
        ViewGroup rows = (ViewGroup) find(shownDialog(), "03.mp3").getParent().getParent();
        rows.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playerFile(next), playerFile(next).endsWith("CD2%2F03.mp3"));
    }

    @Test
    public void previousAndNextMoveTheBookByAnMp4FilesChaptersAndItsFilesPlayingOrPausedAsItStood() throws Exception {
        libraryOf("Saga");
        File saga = new File(folder.getRoot(), "books/Saga");
        assertTrue(new File(saga, "01.mp3").delete());
        Files.copy(saga().toPath(), new File(saga, "01.m4b").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Saga");
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertEquals(List.of("Intro", "Previous", "Pause", "Next"), List.of(texts(activity).get(1), texts(activity).get(3), texts(activity).get(4), texts(activity).get(5)));
        // Next goes to the file's second chapter, then to the next file, each from its start; on the last chapter it stays.
        tap(content, "Next");
        assertTrue(String.valueOf(player.getCurrentPosition()), "Main".equals(texts(activity).get(1)) && player.getCurrentPosition() - 5000 < 1000);
        for (int i = 0; i < 2; i++) {
            tap(content, "Next");
            assertEquals(List.of("02.mp3", true), List.of(texts(activity).get(1), player.isPlaying()));
            assertTrue(playerFile(activity), playerFile(activity).endsWith("Saga%2F02.mp3") && player.getCurrentPosition() < 1000);
        }
        // Paused, Previous goes back to the previous chapter's start, which the book keeps; on the first chapter, to its start.
        tap(content, "Pause");
        tap(content, "Previous");
        BookContent book = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        assertEquals(List.of("Main", false, 5000L), List.of(texts(activity).get(1), player.isPlaying(), book.getPositionInChapter()));
        assertTrue(book.getCurrentChapter().value.endsWith("01.m4b"));
        tap(content, "Previous");
        ((unnamed.SimplePlayer) player).seekToPosition(2_000L);
        tap(content, "Previous");
        assertEquals(List.of("Intro", 0L), List.of(texts(activity).get(1), player.getCurrentPosition()));
    }

    @Test
    public void aBrowserGetsTheServicesTreeAndSearchAndAChapterSetByItsIdPlaysThere() throws Exception {
        libraryOf("Emma", "Saga");
        File saga = new File(folder.getRoot(), "books/Saga");
        assertTrue(new File(saga, "01.mp3").delete());
        Files.copy(saga().toPath(), new File(saga, "01.m4b").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Emma");
        tap(activity.findViewById(android.R.id.content), "Play");
        tap(activity.findViewById(android.R.id.content), "Pause");
        MediaBrowser browser = new MediaBrowser(activity, new SessionToken(activity, new ComponentName(activity, PlaybackService.class)));
        // The root holds the recent book (the current one), then the books; a book its chapters: an MP4 file's own, then its files.
        String root = ((PlayableItem) ((LibraryResult) browser.getLibraryRoot().get()).value).mediaId;
        List<PlayableItem> books = (List<PlayableItem>) ((LibraryResult) browser.getChildren(root, 0, 10).get()).value;
        assertEquals(List.of("Emma", "Emma", "Saga"), books.stream().map(book -> book.metadata.title.toString()).toList());
        assertEquals(List.of(false, true), List.of(books.get(0).metadata.isBrowsable, books.get(1).metadata.isBrowsable));
        List<PlayableItem> chapters = (List<PlayableItem>) ((LibraryResult) browser.getChildren(books.get(2).mediaId, 0, 10).get()).value;
        assertEquals(List.of("Intro", "Main", "02.mp3"), chapters.stream().map(chapter -> chapter.metadata.title.toString()).toList());
        assertEquals(List.of(5000L, chapters.get(1).uri), List.of(chapters.get(0).metadata.durationMs, chapters.get(0).uri));
        // Paged, and by its id.
        assertEquals(List.of(chapters.get(2)), ((LibraryResult) browser.getChildren(books.get(2).mediaId, 1, 2).get()).value);
        assertEquals("Main", ((PlayableItem) ((LibraryResult) browser.getItem(chapters.get(1).mediaId).get()).value).metadata.title.toString());
        // The search finds the books whose words begin with the query's.
        browser.search("sa").get();
        assertEquals(List.of(books.get(2)), ((LibraryResult) browser.getSearchResult("sa", 0, 10).get()).value);
        // A chapter set by its id plays from its start, in the same player as the app's, which follows it.
        browser.setMediaItem(new PlayableItem(chapters.get(1).mediaId, null));
        browser.prepare();
        browser.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(playerFile(activity), playerFile(activity).endsWith("Saga%2F01.m4b") && browser.currentPosition() >= 6000);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), "Saga");
        assertEquals(List.of("Main", "Pause"), List.of(texts(activity).get(1), texts(activity).get(4)));
    }

    @Test
    public void aFileThatAStartFoundGoneSkipsAtItsOwnChaptersEndAndGivesWayToTheFileInItsNextPlace() throws Exception {
        new SettingPref(Injector.component().getSkipAtEndStore()).set(2);
        libraryOf("Saga");
        File saga = new File(folder.getRoot(), "books/Saga");
        assertTrue(new File(saga, "01.mp3").delete());
        Files.copy(saga().toPath(), new File(saga, "01.m4b").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Saga");
        tap(activity.findViewById(android.R.id.content), "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A tagger renames the book's files while the first plays.
        assertTrue(new File(saga, "01.m4b").renameTo(new File(saga, "Saga 01.m4b")) && new File(saga, "02.mp3").renameTo(new File(saga, "Saga 02.mp3")));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        PlayerControls player = LibraryService.connect(next, new ComponentName(next, PlaybackService.class)).player;
        ((unnamed.SimplePlayer) player).seekToPosition(3_500L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 5000);
        ((unnamed.SimplePlayer) player).seekToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(playerFile(next), player.isPlaying() && playerFile(next).endsWith("Saga%2FSaga%2002.mp3"));
    }

    @Test
    public void anotherControllersPlayBeforeTheAppsFirstStartShowsAndCounts() throws Exception {
        PlayerControls player = booksOf("Dune", "Emma");
        carPlays(player, "Emma");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(android.R.id.content), "Emma");
        assertEquals("Pause", texts(activity).get(4));
        tap(activity.findViewById(android.R.id.content), "Sleep timer");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(21));
        assertFalse(player.isPlaying());
    }

    @Test
    public void aBookThatAnotherControllerPlaysBeforeTheAppsFirstActionTakesItsScreensBookmarkAndSkipSilence() throws Exception {
        PlayerControls player = booksOf("Dune", "Emma");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        carPlays(player, "Emma");
        tap(content, "Emma");
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        String bookmark = texts(activity).get(texts(activity).size() - 2);
        assertTrue(bookmark, bookmark.matches("01\\.mp3 · 3(\\.\\d+)?s"));
        tap(content, "Close");
        tap(content, "Skip silence");
        assertTrue(((unnamed.SimplePlayer) player).getSkipSilenceEnabled());
        assertEquals("Pause", texts(activity).get(4));
    }

    @Test
    public void aStartLeavesTheBookThatAnotherControllerPlaysAsItStandsAtThatBooksSpeed() throws Exception {
        PlayerControls player = booksOf("Dune", "Emma");
        Uri tree = LocalFolderProvider.treeOf(new File(folder.getRoot(), "books"));
        // Dune is the current book, as an earlier process left it; the car plays Emma at a speed of its own.
        Injector.component().getCurrentBook().choose(new BookId(DocumentsContract.buildDocumentUriUsingTree(tree,
                new File(folder.getRoot(), "books/Dune").getPath()).toString()));
        player.setSpeed(1.5f);
        carPlays(player, "Emma");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(playerFile(activity), player.isPlaying() && playerFile(activity).endsWith("Emma%2F01.mp3") && player.getCurrentPosition() >= 4000);
        assertEquals(1.0f, ((unnamed.SimplePlayer) player).getPlaybackSettings().speed, 0);
    }

    @Test
    public void aStartLeavesThePlayerThatAnotherControllerEmptiedBeforeItPausedWithTheCurrentBook() throws Exception {
        PlayerControls player = booksOf("Dune", "Emma");
        Uri tree = LocalFolderProvider.treeOf(new File(folder.getRoot(), "books"));
        Injector.component().getCurrentBook().choose(new BookId(DocumentsContract.buildDocumentUriUsingTree(tree,
                new File(folder.getRoot(), "books/Dune").getPath()).toString()));
        // The car plays Emma; its items taken away with a play and a pause told in the same turn, its item given back in that turn stays
        // paused; with a play told alone, its item given later plays.
        carPlays(player, "Emma");
        PlayableItem emma = (PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem;
        player.clearItems();
        player.play();
        player.pause();
        player.setItem(emma);
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        player.play();
        player.clearItems();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        player.setItem(emma);
        player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // Then the car takes its items away (stopping it first), in the turn of the app's first start.
        ((unnamed.SimplePlayer) player).stop();
        player.clearItems();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        assertEquals("Play", texts(activity).get(5));
        tap(activity.findViewById(android.R.id.content), "Play");
        assertTrue(player.isPlaying() && playerFile(activity).endsWith("Dune%2F01.mp3"));
    }

    @Test
    public void aGiveBackInTheClearsTurnOfAFirstStartPlaysFromItsBooksPlace() throws Exception {
        // An earlier process: the app open while the car played Emma (the app played no book: there is no current book) kept Emma's place.
        PlayerControls player = booksOf("Dune", "Emma");
        Robolectric.buildActivity(MainActivity.class).setup();
        carPlays(player, "Emma");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        long place = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getPositionInChapter();
        assertTrue(String.valueOf(place), place >= 7000);
        BookId dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0).getId();
        // A new process that the car starts: it plays Emma's file from its start, then empties the player and gives the item back
        // with a pause, which reach the app in the turn of its first start (queued before that turn ends).
        PlayerControls car = newProcess();
        carPlays(car, "Emma");
        PlayableItem emma = (PlayableItem) car.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem;
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        main.post(() -> car.setItem(emma));
        main.post(car::pause);
        car.clearItems();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Emma stays at its place, as where the app already followed the player, not at its file's start, which lists it as Not started.
        assertEquals(place, ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getPositionInChapter());
        assertTrue(texts(activity).toString(), texts(activity).contains("Current"));
        // So does it, playing, where a play (a headset's) was told between the emptying and the first follow, with no book current, and
        // with Dune current, which the start loads and plays before the give-back.
        for (boolean current : new boolean[] {false, true}) {
            PlayerControls next = newProcess();
            if (current) Injector.component().getCurrentBook().choose(dune);
            carPlays(next, "Emma");
            main.post(() -> next.setItem(emma));
            next.clearItems();
            next.play();
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
            assertTrue(current + " " + next.getCurrentPosition(), next.isPlaying() && next.getCurrentPosition() >= place);
        }
    }

    /** A new process (test-only): the app's graph, its service and player are made anew, as the system does after the process ended; its player. */
    private static PlayerControls newProcess() throws Exception {
        java.lang.reflect.Field running = LibraryService.class.getDeclaredField("RUNNING");
        running.setAccessible(true);
        for (LibraryService service : ((Map<String, LibraryService>) running.get(null)).values()) service.onDestroy();
        ((Map<String, LibraryService>) running.get(null)).clear();
        shadowOf(Looper.getMainLooper()).idle();
        App app = (App) RuntimeEnvironment.getApplication();
        for (java.lang.reflect.Field field : App.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(app, null);
            }
        }
        app.onCreate();
        return LibraryService.connect(app, new ComponentName(app, PlaybackService.class)).player;
    }

    @Test
    public void theStartPreparesTheCurrentBookSoAnotherControllersPlayPlaysIt() throws Exception {
        MainActivity first = libraryOf("Dune");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getCurrentBook().choose(dune.getId());
        // A headset's prepare and play before a book was loaded (the empty player ends at once) plays the book that the start prepares.
        PlayerControls player = LibraryService.connect(first, new ComponentName(first, PlaybackService.class)).player;
        player.prepare();
        player.play();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // A headset's play, before anything in the app was tapped.
        player.pause();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertEquals("Pause", texts(next).get(5));
        // A player that another controller stopped stays stopped when the activity is made again.
        ((unnamed.SimplePlayer) player).stop();
        MainActivity last = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(player.isPlaying());
        assertEquals(1, player.getPlaybackState());
        // So does it when the sleep timer starts there; the app's Play plays it.
        tap(last.findViewById(android.R.id.content), "Dune");
        tap(last.findViewById(android.R.id.content), "Sleep timer");
        assertFalse(player.isPlaying());
        tap(last.findViewById(android.R.id.content), "Play");
        assertTrue(player.isPlaying());
        // And one that ended its last file, when skip silence is set.
        tap(last.findViewById(android.R.id.content), "01.mp3");
        tap(last.findViewById(android.R.id.content), "02.mp3");
        ((unnamed.SimplePlayer) player).seekToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        tap(last.findViewById(android.R.id.content), "Skip silence");
        assertFalse(player.isPlaying());
        // And one whose items another controller took away while it played (stopping it first or not), when the activity is made again.
        tap(last.findViewById(android.R.id.content), "Play");
        ((unnamed.SimplePlayer) player).stop();
        player.removeItem(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        // A headset's prepare and play after its items went (while it played too, in the same turn of the main thread) plays the book
        // that the next start prepares.
        for (int stop = 0; stop < 3; stop++) {
            player.removeItem(0);
            player.prepare();
            player.play();
            // A stop told after them keeps it stopped.
            if (stop == 2) ((unnamed.SimplePlayer) player).stop();
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(stop < 2, player.isPlaying());
        }
        // A prepare and play told after such a stop (which keeps the play told before it) plays it.
        player.removeItem(0);
        player.prepare();
        player.play();
        ((unnamed.SimplePlayer) player).stop();
        player.prepare();
        player.play();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(player.isPlaying());
        // Items that another controller takes away and gives back at once play on from the book's place (kept each second).
        long played = player.getCurrentPosition();
        PlayableItem item = (PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem;
        player.removeItem(0);
        player.addItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() > played - 1_000);
        // Taken away in the turn that a new activity loads the book again, it stays paused at the book's place.
        player.removeItem(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!player.isPlaying() && player.getCurrentPosition() > played - 1_000);
        player.play();
        // With a play and a pause told between, they stay paused.
        player.removeItem(0);
        player.play();
        player.pause();
        player.addItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        // A stopped player's items given back at once leave it stopped.
        ((unnamed.SimplePlayer) player).stop();
        player.removeItem(0);
        player.addItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Play", texts(last).get(4));
    }

    @Test
    public void theStartPreparesNoCurrentBookThatLeftTheLibraryAndTheSearchFindsItNoMore() throws Exception {
        libraryOf("Dune", "Emma");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getCurrentBook().choose(dune.getId());
        assertTrue(new File(folder.getRoot(), "books/Dune/01.mp3").delete() && new File(folder.getRoot(), "books/Dune/02.mp3").delete());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerControls player = LibraryService.connect(next, new ComponentName(next, PlaybackService.class)).player;
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        tap(next.findViewById(android.R.id.content), "Search");
        first(next.findViewById(android.R.id.content), EditText.class).setText("du");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voice", "du", "Close", "Grid view", "Folders", "Settings"), texts(next));
    }

    @Test
    public void aPausedBookKeepsItsPlaceBesideAnAddedFileAndPlaysFromItsNewPlaceWhenItsFileIsGone() throws Exception {
        MainActivity activity = libraryOf("Dune");
        tap(activity.findViewById(android.R.id.content), "Dune");
        tap(activity.findViewById(android.R.id.content), "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        tap(activity.findViewById(android.R.id.content), "Pause");
        // A file added beside its current one keeps its place at the next start.
        Files.write(new File(folder.getRoot(), "books/Dune/03.mp3").toPath(), new byte[] {1});
        Robolectric.buildActivity(MainActivity.class).setup();
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        assertTrue(dune.toString(), dune.getCurrentChapter().value.endsWith("Dune%2F01.mp3") && dune.getPositionInChapter() >= 3000);
        assertTrue(new File(folder.getRoot(), "books/Dune/01.mp3").delete());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(next.findViewById(android.R.id.content), "Play");
        assertTrue(playerFile(next), playerFile(next).endsWith("Dune%2F02.mp3"));
        // It starts that file from its start, not from the place in the gone one.
        PlayerControls player = LibraryService.connect(next, new ComponentName(next, PlaybackService.class)).player;
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 1000);
    }

    @Test
    public void aFolderWhoseAccessIsGoneLeavesTheLibraryAtTheNextStart() throws Exception {
        MainActivity activity = libraryOf("Dune");
        Uri books = activity.getContentResolver().getPersistedUriPermissions().get(0).getUri();
        activity.getContentResolver().releasePersistableUriPermission(books, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(texts(next).contains("Dune"));
        // Added again as another kind, it holds its books by that kind only.
        click(next.findViewById(android.R.id.content), "Add folder");
        shadowOf(next).receiveResult(shadowOf(next).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(books));
        shadowOf(Looper.getMainLooper()).idle();
        tap(next.findViewById(android.R.id.content), "Single book");
        List<String> library = texts(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(List.of("Not started", "books", "⋮"), library.subList(5, library.size()));
    }

    @Test
    public void aRemovedFolderLeavesTheFoldersAndItsBooksTheLibraryAndTheLastOneBringsBackTheOnboarding() throws Exception {
        libraryOf("Dune");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        addFile(controller.get(), Files.write(folder.newFile("Hobbit.mp3").toPath(), new byte[] {1}).toFile());
        tap(controller.get().findViewById(android.R.id.content), "Folders");
        List<String> folders = List.of("Folders", "Add folder", "Add file", "Hobbit.mp3 · Single file", "Remove", "books · Audiobooks", "Remove");
        assertEquals(folders, texts(controller.get()));
        // The screen is a route of the back stack: a new start of the activity shows it again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View content = controller.get().findViewById(android.R.id.content);
        assertEquals(folders, texts(controller.get()));
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        click((View) find(content, "books · Audiobooks").getParent(), "Remove");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(folders.subList(0, 5), texts(controller.get()));
        // Its store and its access let it go; its books leave the library, their places kept.
        UriPermissionContext stores = (UriPermissionContext) Injector.component().getAppHolder().factoryProvider.get();
        assertEquals(Set.of(), stores.audiobookFolders.values.getValue());
        assertEquals(1, controller.get().getContentResolver().getPersistedUriPermissions().size());
        assertFalse(Injector.component().getContentRepository().get(dune.getId()).isActive());
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Not started", "Hobbit", "⋮"), texts(controller.get()).subList(5, 8));
        tap(content, "Folders");
        tap(content, "Remove");
        assertEquals(folders.subList(0, 3), texts(controller.get()));
        assertEquals(List.of("Add your audiobooks", "Add folder", "Add file"), texts(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void theFolderPickerFlagShowsTheFoldersInTheSettings() throws Exception {
        MainActivity activity = libraryOf();
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Settings");
        assertFalse(texts(activity).contains("Folders"));
        String flag = "Shows the folder picker entry directly in settings.";
        tap(content, "Developer settings");
        tap(content, flag);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Folders");
        assertEquals("Folders", texts(activity).get(0));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Developer settings");
        tap(content, flag);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(activity).contains("Folders"));
    }

    @Test
    public void aCoverThatTheSearchFindsIsDownloadedAndSavedAsTheBooksCover() throws Exception {
        File images = folder.newFolder("images");
        try (FileOutputStream out = new FileOutputStream(new File(images, "dune cover.png"))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(images, "emma.png").toPath(), new byte[] {1});
        try (ImageSearchServer server = new ImageSearchServer(images)) {
            System.setProperty("voice.imageSearchUrl", server.url());
            MainActivity activity = libraryOf("Dune");
            View content = activity.findViewById(android.R.id.content);
            tap(content, "⋮");
            tap(content, "Search for a cover");
            // The query is the book's name: the server finds the image whose name holds it.
            tap(content, "Search");
            assertEquals(List.of("Dune", "Dune", "Search", "dune cover.png"), texts(activity));
            tap(content, "dune cover.png");
            assertEquals(List.of("Dune", "Dune", "Search", "Crop area: 0, 0 to 60, 40", "Save"), texts(activity));
            tap(content, "Save");
            assertEquals("Voice", texts(activity).get(0));
            // The book's screen shows it from then on, across starts.
            MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(next.findViewById(android.R.id.content), "Dune");
            assertEquals(60, ((BitmapDrawable) first(next.findViewById(android.R.id.content), ImageView.class).getDrawable()).getBitmap().getWidth());
        } finally {
            System.clearProperty("voice.imageSearchUrl");
        }
    }

    @Test
    public void aFailedCoverSearchOrDownloadShowsItsMessageAndLeavesTheCover() throws Exception {
        File images = folder.newFolder("images");
        Files.write(new File(images, "dune.png").toPath(), new byte[] {1});
        ImageSearchServer server = new ImageSearchServer(images);
        try {
            System.setProperty("voice.imageSearchUrl", server.url());
            booksOf("Dune");
            Files.write(new File(folder.getRoot(), "books/Dune/cover.jpg").toPath(), new byte[] {7, 8, 9});
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View content = activity.findViewById(android.R.id.content);
            tap(content, "⋮");
            tap(content, "Search for a cover");
            tap(content, "Search");
            // An image gone from the server (404) is none.
            assertTrue(new File(images, "dune.png").delete());
            tap(content, "dune.png");
            assertEquals(List.of("Dune", "Dune", "Search", "The image could not be downloaded", "dune.png"), texts(activity));
            server.close();
            tap(content, "Search");
            assertEquals(List.of("Dune", "Dune", "Search", "The search failed"), texts(activity));
            BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
            assertArrayEquals(new byte[] {7, 8, 9}, Files.readAllBytes(dune.getCover().toPath()));
        } finally {
            server.close();
            System.clearProperty("voice.imageSearchUrl");
        }
    }

    @Test
    public void aBooksActionsDialogMarksItAsCompletedOrCurrentAndCancelClosesIt() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "⋮");
        assertEquals(List.of("Dune", "Mark as current", "Mark as completed", "Search for a cover", "Cancel"), texts(activity).subList(8, 13));
        tap(content, "Mark as completed");
        assertEquals(List.of("Voice", "Search", "Grid view", "Folders", "Settings", "Completed", "Dune", "⋮"), texts(activity));
        // The contents' store keeps the mark across starts.
        ContentRepository kept = new ContentRepository(new TimerDelegate(new File(activity.getFilesDir(), "datastore/contents.json"),
                ContentRepository.storeSerializer(), List.of(), List.of()));
        BookContent dune = ((List<BookContent>) kept.books.getValue()).get(0);
        assertEquals(ProgressStates.Completed, ProgressStates.stateOf(kept.progress(dune)));
        tap(content, "⋮");
        assertEquals(List.of("Dune", "Mark as current", "Mark as not started", "Search for a cover", "Cancel"), texts(activity).subList(8, 13));
        tap(content, "Mark as current");
        assertEquals("Current", texts(activity).get(5));
        tap(content, "⋮");
        tap(content, "Cancel");
        assertEquals(8, texts(activity).size());
        // Back closes the dialog and stays on the library.
        tap(content, "⋮");
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, texts(activity).size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSearchShowsTheMatchingBooksAndKeepsAnOpenedResultsQuery() throws Exception {
        // Emma's and Persuasion's first files name their author in their tags.
        for (String book : List.of("Emma", "Persuasion")) {
            tagAuthor(book, "Jane Austen");
        }
        MainActivity activity = libraryOf("Dune", "Emma", "Persuasion");
        View content = activity.findViewById(android.R.id.content);
        // After a book's actions dialog (as the README's example has it), the field shows with its list under it.
        tap(content, "⋮");
        tap(content, "Mark as completed");
        tap(content, "Search");
        EditText field = first(content, EditText.class);
        assertTrue(field.getWidth() > 0);
        // While the query is empty, the books' authors are suggested, each once; one searches for its books.
        tap(content, "Jane Austen");
        assertEquals(List.of("Voice", "Jane Austen", "Close", "Emma · Jane Austen", "⋮", "Persuasion · Jane Austen", "⋮", "Grid view",
                "Folders", "Settings"), texts(activity));
        // It ignores case, and a single accent on a Latin letter.
        field.setText("DÜNE");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voice", "DÜNE", "Close", "Dune", "⋮", "Grid view", "Folders", "Settings"), texts(activity));
        field.setText("du");
        // Enter puts no second line in the query, and goes on to the first result.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voice", "du", "Close", "Dune", "⋮", "Grid view", "Folders", "Settings"), texts(activity));
        assertEquals(find(content, "Dune"), content.findFocus());
        for (String result : List.of("Dune", "Emma · Jane Austen")) {
            field.setText(result.substring(0, 2).toLowerCase());
            shadowOf(Looper.getMainLooper()).idle();
            tap(content, result);
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        field.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // The recent queries follow the authors, the newest first.
        assertEquals(List.of("Jane Austen", "em", "du"), texts(activity).subList(3, 6));
        // A recent query searches again; Close ends the search. The database keeps the query for the next start.
        tap(content, "du");
        assertEquals("Dune", texts(activity).get(3));
        // Its result opened again makes it the newest.
        tap(content, "Dune");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Close");
        // Back closes the search too, and stays on the library.
        tap(content, "Search");
        // Closed, it forgot its query: the field is empty again.
        assertEquals("", first(content, EditText.class).getText().toString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing() && find(content, "Search") != null);
        AppDb database = (AppDb) Injector.component().getAppHolder().accountProvider.get();
        assertEquals(List.of("du", "em"), new LibrarySearch(database.recentSearchDao()).recent.getValue());
        // A book only opened is not the current one: the library holds no play button until a book plays.
        assertEquals(List.of("Voice", "Search", "Grid view", "Folders", "Settings", "Not started", "Emma · Jane Austen", "⋮",
                "Persuasion · Jane Austen", "⋮", "Completed", "Dune", "⋮"),
                texts(activity));
        // A book's menu is described by its row, author too.
        assertEquals("Actions for Emma · Jane Austen", ((ViewGroup) find(content, "Emma · Jane Austen").getParent()).getChildAt(1).getContentDescription());
    }

    /** Tags the first file of the book, in the folder that libraryOf adds, with its author. */
    private void tagAuthor(String book, String author) {
        Uri first = DocumentsContract.buildDocumentUriUsingTree(LocalFolderProvider.treeOf(new File(folder.getRoot(), "books")),
                new File(folder.getRoot(), "books/" + book + "/01.mp3").getPath());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), first),
                MediaMetadataRetriever.METADATA_KEY_ARTIST, author);
    }

    @Test
    public void theSearchFindsNamesHeldInDecomposedFormAndAnotherScriptsDigits() throws Exception {
        // Germinal's author is tagged with the accent apart from its letter, Nana's with it joined.
        tagAuthor("Germinal", "E\u0301mile Zola");
        tagAuthor("Nana", "\u00C9mile Zola");
        tagAuthor("Manon", "abbé Prévost");
        // A folder named in decomposed form (as some systems name them: 해리 as its letters' parts) is found by the typed, composed name.
        MainActivity activity = libraryOf("Germinal", "Manon", "Nana", "Tome \u0663", "\u1112\u1162\u1105\u1175");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Search");
        // The authors are suggested each once (Zola's two forms as one), in the order of their names, case and accents aside.
        assertEquals(List.of("abbé Prévost", "E\u0301mile Zola"), texts(activity).stream().filter(text -> text.endsWith("Prévost") || text.endsWith("mile Zola")).toList());
        // Zola finds both books; the recent searches keep its two forms as one.
        tap(content, "E\u0301mile Zola");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Germinal · E\u0301mile Zola", "Nana · \u00C9mile Zola")));
        EditText field = first(content, EditText.class);
        for (String query : List.of("E\u0301mile Zola", "\u00C9mile Zola")) {
            field.setText(query);
            shadowOf(Looper.getMainLooper()).idle();
            tap(content, "Nana · \u00C9mile Zola");
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppDb database = (AppDb) Injector.component().getAppHolder().accountProvider.get();
        assertEquals(List.of("\u00C9mile Zola"), new LibrarySearch(database.recentSearchDao()).recent.getValue());
        field.setText("\uD574\uB9AC");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("\u1112\u1162\u1105\u1175"));
        // A digit is a word of the search as a letter is, in any script.
        field.setText("\u0663");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Tome \u0663"));
    }

    @Test
    public void theGridShowsTwoBooksARowAndItsStoreKeepsIt() throws Exception {
        String chronicle = "The Remarkable and Extraordinarily Long Chronicle of the Unabridged Adventures of Someone Somewhere, Volume One";
        MainActivity activity = libraryOf(chronicle, "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Grid view");
        assertEquals(LayoutMode.Grid, Injector.component().getGridModeStore().values.getValue());
        ViewGroup row = (ViewGroup) find(content, chronicle).getParent();
        assertEquals(4, row.getChildCount());
        // A long name leaves room for its menu and the book beside it.
        content.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 100, content.getMeasuredHeight());
        for (int i = 0; i < 4; i++) {
            assertTrue(row.getChildAt(i).getWidth() > 0);
        }
        // The menu is a finger's width.
        assertTrue(row.getChildAt(1).getWidth() >= 48);
        assertTrue(texts(activity).contains("List view"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aListLongerThanTheWindowScrollsToItsLastRow() throws Exception {
        View library = thirtyBooks().findViewById(android.R.id.content);
        assertShownWhole(library, "Book 30");
        // The search's results too; a query longer than its row leaves Close its width.
        tap(library, "Search");
        first(library, EditText.class).setText("Book");
        shadowOf(Looper.getMainLooper()).idle();
        assertShownWhole(library, "Book 30");
        first(library, EditText.class).setText("Book 30, read by someone whose name is longer than the row of the search");
        shadowOf(Looper.getMainLooper()).idle();
        assertShownWhole(library, "Close");
        tap(library, "Close");
        // The chapter dialog of a book of 32 chapters, which the next start's scan finds.
        for (int i = 3; i <= 32; i++) {
            Files.write(new File(folder.getRoot(), String.format("books/Book 01/%02d.mp3", i)).toPath(), new byte[] {1});
        }
        View content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        tap(content, "Book 01");
        tap(content, "01.mp3");
        assertShownWhole(shownDialog(), "32.mp3");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScrolledListKeepsItsPlaceUnderABookTheSearchAndTheSettingsAndWhenTheActivityIsMadeAgain() throws Exception {
        thirtyBooks();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        first(controller.get().findViewById(android.R.id.content), ScrollView.class).scrollTo(0, 200);
        // Back from a book, the library stands where it was scrolled to.
        tap(controller.get().findViewById(android.R.id.content), "Book 10");
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, first(controller.get().findViewById(android.R.id.content), ScrollView.class).getScrollY());
        // And after the search's list lay over it.
        tap(controller.get().findViewById(android.R.id.content), "Search");
        tap(controller.get().findViewById(android.R.id.content), "Close");
        assertEquals(200, first(controller.get().findViewById(android.R.id.content), ScrollView.class).getScrollY());
        // Made again (a rotation), the library stands there too.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, first(controller.get().findViewById(android.R.id.content), ScrollView.class).getScrollY());
        // And under the settings, whose colour scheme changes the theme's branch (Dynamic to Red) and back: the last place.
        for (List<String> change : List.of(List.of("Dynamic", "Red", "200"), List.of("Red", "Dynamic", "50"))) {
            View content = controller.get().findViewById(android.R.id.content);
            first(content, ScrollView.class).scrollTo(0, Integer.parseInt(change.get(2)));
            tap(content, "Settings");
            tap(content, change.get(0));
            tap(content, change.get(1));
            controller.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.parseInt(change.get(2)), first(content, ScrollView.class).getScrollY());
        }
        // The search's results keep theirs under a book too (its field, above them, takes the focus without scrolling them).
        View content = controller.get().findViewById(android.R.id.content);
        tap(content, "Search");
        first(content, EditText.class).setText("Book");
        shadowOf(Looper.getMainLooper()).idle();
        first(content, ScrollView.class).scrollTo(0, 100);
        tap(content, "Book 12");
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, first(content, ScrollView.class).getScrollY());
    }

    /** A library of thirty books, Book 01 to Book 30, longer than the window. */
    private MainActivity thirtyBooks() throws Exception {
        String[] names = new String[30];
        for (int i = 0; i < 30; i++) {
            names[i] = String.format("Book %02d", i + 1);
        }
        return libraryOf(names);
    }

    /** On Robolectric's 320 x 470 screen the text, past the window or not, shows whole once it asks to be shown. */
    private static void assertShownWhole(View root, String text) {
        assertShownWhole(root, text, 470);
    }

    private static void assertShownWhole(View root, String text, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, height);
        TextView row = find(root, text);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        int top = 0;
        for (View view = row; view != root; view = (View) view.getParent()) {
            top += view.getTop() - ((View) view.getParent()).getScrollY();
        }
        assertTrue(top + " " + row.getWidth() + "x" + row.getHeight(), row.getWidth() > 0 && row.getHeight() > 0 && top >= 0 && top + row.getHeight() <= height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWindowLowerThanTheLibrarysActionsAndTheBooksControlsScrollsToTheBooksAndToBookmarks() throws Exception {
        View content = libraryOf("Dune").findViewById(android.R.id.content);
        assertShownWhole(content, "Dune", 120);
        // So does the search's list under its field.
        tap(content, "Search");
        first(content, EditText.class).setText("du");
        shadowOf(Looper.getMainLooper()).idle();
        assertShownWhole(content, "Dune", 120);
        tap(content, "Close");
        // Under a cover, which takes what the controls leave.
        Files.write(new File(folder.getRoot(), "books/Dune/cover.jpg").toPath(), new byte[] {7, 8, 9});
        content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        tap(content, "Dune");
        assertTrue(first(content, ImageView.class) != null);
        assertShownWhole(content, "Bookmarks", 120);
    }

    @Test
    public void thePlayerPlaysTheChapterThatItsDialogChoosesAtTheSpeedThatItsDialogSets() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        assertEquals(List.of("Dune", "01.mp3", "0s / Infinity", "Previous", "Play", "Next", "Playback speed: 1.00", "Sleep timer", "Skip silence", "Bookmarks"), texts(activity));
        // Another controller's play before a book was loaded (a headset's) leaves the player to play the first book that loads.
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        player.play();
        tap(content, "Play");
        assertEquals("Pause", texts(activity).get(4));
        // The played time follows the player; a pause leaves the book where the player stopped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(texts(activity).get(2), texts(activity).get(2).matches("3(\\.\\d+)?s / Infinity"));
        tap(content, "Pause");
        assertTrue(texts(activity).get(2), texts(activity).get(2).matches("3(\\.\\d+)?s / Infinity"));
        assertEquals("Play", texts(activity).get(4));
        // Another controller's seek while paused moves the book too; loaded afresh, the book goes on from there.
        ((unnamed.SimplePlayer) player).seekToPosition(60_000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1m / Infinity", texts(activity).get(2));
        player.stop();
        tap(content, "Play");
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 60_000);
        // A chapter chosen while the player stands stopped is the book's place at once; its played time counts the chapters before it.
        player.stop();
        ContentRepository books = Injector.component().getContentRepository();
        books.putDuration(((List<BookContent>) books.books.getValue()).get(0).getChapters().get(0), 10_000L);
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        assertEquals("02.mp3", texts(activity).get(1));
        assertTrue(texts(activity).get(2), texts(activity).get(2).matches("10(\\.\\d+)?s / Infinity"));
        // At a later chapter's start, the book is current, not new.
        assertEquals(ProgressStates.Current, ProgressStates.stateOf(books.progress(((List<BookContent>) books.books.getValue()).get(0))));
        // The chapter dialog marks it as the current one, with its start in the book, selected and described as such.
        tap(content, "02.mp3");
        List<String> chapters = new ArrayList<>();
        collect(shownDialog(), chapters);
        assertEquals(List.of("01.mp3", "0s", "", "02.mp3", "10s", "▶", "Close"), chapters);
        View current = (View) find(shownDialog(), "02.mp3").getParent();
        assertEquals(List.of("Current chapter", true, false), List.of(current.getContentDescription(), current.isSelected(),
                ((View) find(shownDialog(), "01.mp3").getParent()).isSelected()));
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(books.progress(((List<BookContent>) books.books.getValue()).get(0)).getCurrentChapter().value.endsWith("02.mp3"));
        assertTrue(((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri.toString().endsWith("02.mp3"));
        // A speed change keeps the place that the book has played to (the dialog's taps take a moment; a jump would take 2 s).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        long played = player.getCurrentPosition();
        tap(content, "Playback speed: 1.00");
        // Each key, and each scroll of a screen reader, moves it by one step of 0.05.
        first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        first(shownDialog(), SeekBar.class).performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(shownDialog(), "Playback speed: 1.10") != null);
        tap(content, "Close");
        assertEquals(1.1f, player.getPlaybackSettings().speed, 0.001f);
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() - played < 1_000);
        assertEquals("Playback speed: 1.10", texts(activity).get(6));
        // Skip silence goes to the player too, and its switch shows it on: a larger thumb of another colour.
        View thumb = ((ViewGroup) ((ViewGroup) find(content, "Skip silence").getParent().getParent()).getChildAt(1)).getChildAt(0);
        int off = ((android.graphics.drawable.ColorDrawable) thumb.getBackground()).getColor();
        // Its row, reached by keys, keeps the focus when its click changes what shows.
        View row = find(content, "Skip silence");
        while (!row.isClickable()) row = (View) row.getParent();
        assertTrue(row.requestFocusFromTouch());
        tap(content, "Skip silence");
        assertTrue(row.isFocused());
        assertTrue(((unnamed.SimplePlayer) player).getSkipSilenceEnabled());
        assertTrue(thumb.getLayoutParams().width == 24 && ((android.graphics.drawable.ColorDrawable) thumb.getBackground()).getColor() != off);
        // The book's speed and skip silence come back when it plays again.
        player.setSpeed(1f);
        ((unnamed.SimplePlayer) player).setSkipSilenceEnabled(false);
        tap(content, "Pause");
        tap(content, "Play");
        assertEquals(1.1f, player.getPlaybackSettings().speed, 0.001f);
        assertTrue(((unnamed.SimplePlayer) player).getSkipSilenceEnabled());
        // The search's field takes the focus as it opens, and leaves the Close that keys reach to it as the library shows again each second.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Search");
        assertTrue(texts(activity).toString(), first(content, EditText.class).isFocused());
        View close = find(content, "Close");
        while (!close.isClickable()) close = (View) close.getParent();
        assertTrue(close.requestFocusFromTouch());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(close.isFocused());
    }

    @Test
    public void aPlayingBookKeepsItsPlaceWhenAnotherPlaysAndAMarkMovesThePlayerToo() throws Exception {
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Pause", "Current", "Dune", "⋮", "Not started", "Emma", "⋮"), texts(activity).subList(5, 12));
        // Marking the playing book as not started stops it there, and its next play starts from the beginning.
        tap(content, "⋮");
        tap(content, "Mark as not started");
        assertEquals("Play", texts(activity).get(5));
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 1000);
        // A mark of another book leaves the player to the one that plays.
        click((View) find(content, "Emma").getParent(), "⋮");
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Mark as current");
        assertTrue(playerFile(activity), player.isPlaying() && playerFile(activity).contains("Dune"));
        // Another book's screen offers Play while the first one plays; playing it leaves the first where it stood.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        tap(content, "Emma");
        assertEquals("Play", texts(activity).get(4));
        // Its settings stay with it, and the sleep timer counts for the book that plays, leaving the player to it (its countdown stops it).
        tap(content, "Skip silence");
        // Its speed too: the player keeps the playing book's.
        tap(content, "Playback speed: 1.00");
        first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Close");
        assertEquals(1f, player.getPlaybackSettings().speed, 0.001f);
        tap(content, "Sleep timer");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Play", texts(activity).get(4));
        tap(content, texts(activity).get(7));
        tap(content, "Play");
        assertEquals("Pause", texts(activity).get(4));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Dune");
        assertTrue(texts(activity).get(2), texts(activity).get(2).matches("4(\\.\\d+)?s / Infinity"));
        // Its Play while the other plays takes it on from there.
        tap(content, "Play");
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 4000);
        // Opening a book leaves the current book, the one that the player plays last, to the library's button.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pause", texts(activity).get(5));
        tap(content, "Pause");
        tap(content, "Dune");
        tap(content, "Play");
        assertTrue(texts(activity).get(2), texts(activity).get(2).matches("4(\\.\\d+)?s / Infinity"));
        // A mark at an end that no file told, where the player can't stand, still holds when another book plays.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "⋮");
        tap(content, "Mark as completed");
        tap(content, "Emma");
        tap(content, "Play");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Pause", "Current", "Emma", "⋮", "Completed", "Dune", "⋮"), texts(activity).subList(5, 12));
        // Another controller's stop while the player loads an item shows it stopped.
        player.setItem((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem);
        ((unnamed.SimplePlayer) player).stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Play", texts(activity).get(5));
        // The completed book, whose end no file told, plays its last chapter from its start.
        tap(content, "Dune");
        tap(content, "Play");
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 0 && player.getCurrentPosition() < 1000);
        // A book's screen, once left, no longer follows the player.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        int followers = Injector.component().getMediaControllerConnector().playerBook.getSubscriptionCount().getValue();
        for (int i = 0; i < 3; i++) {
            tap(content, "Dune");
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(followers, (int) Injector.component().getMediaControllerConnector().playerBook.getSubscriptionCount().getValue());
        // Another controller's item of another book plays at that book's speed and skip silence.
        BookContent emma = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        player.setItem(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value)));
        player.prepare();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying() && ((unnamed.SimplePlayer) player).getSkipSilenceEnabled());
        assertEquals(1.05f, player.getPlaybackSettings().speed, 0.001f);
        // That book's skip silence and speed, set on its screen, go to it, which plays on as the current book; and its stop holds when they are set.
        tap(content, "Emma");
        tap(content, "Skip silence");
        tap(content, "Playback speed: 1.05");
        first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Close");
        assertTrue(playerFile(activity), player.isPlaying() && playerFile(activity).contains("Emma") && !((unnamed.SimplePlayer) player).getSkipSilenceEnabled());
        assertEquals(1.1f, player.getPlaybackSettings().speed, 0.001f);
        assertEquals(emma.getId(), Injector.component().getCurrentBook().currentBook.getValue());
        ((unnamed.SimplePlayer) player).stop();
        tap(content, "Skip silence");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
    }

    @Test
    public void anotherControllersPlayOfAFileThatStillLoadsPlaysOnWhenTheAppOpens() throws Exception {
        MainActivity activity = libraryOf("Dune");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        // A paused player, or an emptied one that a headset told to play, that another controller gives another file to play.
        for (int round = 0; round < 2; round++) {
            tap(activity.findViewById(android.R.id.content), "Dune");
            tap(activity.findViewById(android.R.id.content), "Play");
            tap(activity.findViewById(android.R.id.content), texts(activity).get(1));
            tap(activity.findViewById(android.R.id.content), "01.mp3");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            pauseAndGoBack(activity);
            if (round == 1) {
                player.removeItem(0);
                player.prepare();
                player.play();
                shadowOf(Looper.getMainLooper()).idle();
            }
            player.setItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(1).value)));
            player.prepare();
            player.play();
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(round + " " + playerFile(activity), player.isPlaying() && playerFile(activity).endsWith("Dune%2F02.mp3"));
        }
    }

    @Test
    public void theSleepTimerPausesThePlayerWhenTheSettingsDurationIsOver() throws Exception {
        // The settings' duration, 15 minutes here, not the default 20.
        SleepTimerSettings off = SleepTimerSettings.DEFAULT;
        new SettingPref(Injector.component().getAutoSleepTimerStore()).set(off.copy(false, off.start, off.end, unnamed.DurationValue.rawOf(15, kotlin.time.DurationUnit.MINUTES)));
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        click(content, "Sleep timer");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        assertEquals(List.of("Previous", "Pause", "Next", "Playback speed: 1.00", "Sleep timer: 5m"), texts(activity).subList(3, 8));
        // Paused, the countdown stands (a tick begun while the book played may end after the pause), and plays out in full.
        tap(content, "Pause");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        assertTrue(texts(activity).get(7), texts(activity).get(7).startsWith("Sleep timer: 4m 59"));
        tap(content, "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4).plusSeconds(50));
        assertEquals("Pause", texts(activity).get(4));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals(List.of("Previous", "Play", "Next", "Playback speed: 1.00", "Sleep timer"), texts(activity).subList(3, 8));
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(!player.isPlaying());
        // A play while the countdown's end waits for a shake is heard.
        tap(content, "Play");
        assertEquals(1f, player.getVolume(), 0f);
        // Paused again, it stays paused when the time for a shake ends without one.
        tap(content, "Pause");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertFalse(player.isPlaying());
        // Its end pauses the book that another controller plays.
        BookContent emma = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        player.setItem(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value)));
        player.prepare();
        player.play();
        android.hardware.SensorManager sensors = activity.getSystemService(android.hardware.SensorManager.class);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        click(content, "Sleep timer");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15).plusSeconds(5));
        assertTrue(playerFile(activity), !player.isPlaying() && playerFile(activity).contains("Emma%2F"));
        // A shake then plays it on, though the player still loads another file that the other controller gave; after the next end, with
        // its files gone and the book out of the library, it plays no more, though a watch stopped it since.
        for (int round = 1; round <= 2; round++) {
            if (round == 2) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15).plusSeconds(5));
                for (File file : new File(folder.getRoot(), "books/Emma").listFiles()) file.delete();
                activity.scanFolders();
                ((unnamed.SimplePlayer) player).stop();
            }
            for (int i = 0; i < 8; i++) {
                shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setValues(new float[] {20, 0, 0})
                        .setSensor(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)).setTimestamp(round * 1_000_000_000_000L + i * 60_000_000L).build());
            }
            if (round == 1) player.setItem(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value)));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(playerFile(activity), player.isPlaying() == (round == 1) && playerFile(activity).contains("Emma%2F"));
        }
        // Nor does a headset's play, or another controller's give-back of its item in the turn that takes away the book that plays:
        // the sleep timer's countdown stands.
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        BookContent gone = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        Injector.component().getContentRepository().put(new BookContent(gone.getId(), 2f, gone.getSkipSilence(), gone.isActive(),
                gone.getLastPlayedAt(), gone.getAuthor(), gone.getName(), gone.getAddedAt(), gone.getChapters(), gone.getCurrentChapter(), gone.getPositionInChapter(),
                gone.getSkipAtStartSeconds(), gone.getSkipAtEndSeconds(), gone.getCover(), gone.getGain(), gone.getGenre(),
                gone.getNarrator(), gone.getSeries(), gone.getPart()));
        tap(content, "Play");
        player.removeItem(0);
        player.addItem(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertTrue(texts(activity).get(7), !player.isPlaying() && texts(activity).get(7).startsWith("Sleep timer: 14m 59"));
        // It stands at the book's place, from where it goes on when the files return, and leaves its speed to the book that plays next.
        assertEquals(List.of(gone.getPositionInChapter(), 1f), List.of(player.getCurrentPosition(), ((unnamed.SimplePlayer) player).getPlaybackSettings().speed));
        // Back in the library, it takes its own speed again: a headset's play plays it there.
        for (String name : List.of("01.mp3", "02.mp3")) Files.write(new File(folder.getRoot(), "books/Emma/" + name).toPath(), new byte[] {1});
        activity.scanFolders();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, 2f), List.of(player.isPlaying(), ((unnamed.SimplePlayer) player).getPlaybackSettings().speed));
    }

    @Test
    public void playInsideTheAutomaticSleepTimersWindowStartsTheSleepTimer() throws Exception {
        LocalTime now = LocalTime.now();
        SleepTimerSettings off = SleepTimerSettings.DEFAULT;
        SettingPref automatic = new SettingPref(Injector.component().getAutoSleepTimerStore());
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        // Switched off, or on with a window within a day or over midnight that the time is not in, it starts nothing.
        LocalTime later = now.getHour() < 22 ? now.plusHours(1) : now.minusHours(2);
        for (SleepTimerSettings notNow : List.of(off.copy(false, now.minusHours(1), now.plusHours(1), off.duration),
                off.copy(true, later, later.plusHours(1), off.duration), off.copy(true, now.plusHours(1), now.minusHours(1), off.duration))) {
            automatic.set(notNow);
            tap(content, "Play");
            assertEquals("Sleep timer", texts(activity).get(7));
            tap(content, "Pause");
        }
        // A window from two hours after the time round to one hour after it spans midnight and holds the time.
        automatic.set(off.copy(true, now.plusHours(2), now.plusHours(1), off.duration));
        tap(content, "Play");
        assertEquals("Sleep timer: 20m", texts(activity).get(7));
        tap(content, "Sleep timer: 20m");
        tap(content, "Pause");
        automatic.set(off.copy(true, now.minusHours(1), now.plusHours(1), off.duration));
        tap(content, "Play");
        assertEquals("Sleep timer: 20m", texts(activity).get(7));
        // A Pause and a Play while it counts leave its countdown going.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        tap(content, "Pause");
        tap(content, "Play");
        assertEquals("Sleep timer: 15m", texts(activity).get(7));
        // A timer stopped stays stopped when the next chapter plays on from the first one's end; a Play starts it again.
        tap(content, "Sleep timer: 15m");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getContentRepository().putDuration(dune.getChapters().get(0), 10_000L);
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        ((unnamed.SimplePlayer) player).seekToPosition(10_000L);
        ((unnamed.SimplePlayer) player).seekToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(playerFile(activity), playerFile(activity).endsWith("Dune%2F02.mp3"));
        assertEquals(List.of("Previous", "Pause", "Next", "Playback speed: 1.00", "Sleep timer"), texts(activity).subList(3, 8));
        // Another book that the player takes up while one plays starts it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        tap(content, "Play");
        assertEquals("Sleep timer: 20m", texts(activity).get(7));
        tap(content, "Sleep timer: 20m");
        tap(content, "Pause");
        tap(content, "Play");
        assertEquals("Sleep timer: 20m", texts(activity).get(7));
        // Stopped, it stays stopped when another controller takes the item away and gives the book's other file back at once.
        tap(content, "Sleep timer: 20m");
        PlayableItem emma = (PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem;
        player.removeItem(0);
        player.addItem(new PlayableItem(emma.mediaId, Uri.parse(emma.uri.toString().replace("01.mp3", "02.mp3"))));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(List.of("02.mp3", "Pause", "Sleep timer"), List.of(texts(activity).get(1), texts(activity).get(4), texts(activity).get(7)));
        // Another book that another controller plays starts it, and plays on.
        player.setItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(0).value)));
        player.prepare();
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(playerFile(activity), player.isPlaying() && playerFile(activity).endsWith("Dune%2F01.mp3"));
        assertTrue(texts(activity).get(7), texts(activity).get(7).startsWith("Sleep timer: 19m"));
        tap(content, texts(activity).get(7));
        // The minutes dialog shows and keeps the slider's choice while the book plays on, and its Confirm stores it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Settings");
        tap(content, "20");
        first(shownDialog(), SeekBar.class).setProgress(33);
        assertTrue(find(shownDialog(), "33") != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(find(shownDialog(), "33") != null);
        // Its buttons are text buttons at its end, Confirm last.
        View confirm = (View) find(shownDialog(), "Confirm").getParent();
        assertTrue(confirm.isClickable() && confirm.getRight() == ((View) confirm.getParent()).getWidth() && confirm.getWidth() >= 58);
        tap(content, "Confirm");
        assertTrue(texts(activity).toString(), texts(activity).contains("33"));
        // Confirm closes it; opened again, its slider of 1 to 120 stands at the stored minutes, and Cancel closes it.
        assertEquals(null, shownDialog());
        tap(content, "33");
        SeekBar minutes = first(shownDialog(), SeekBar.class);
        assertEquals(List.of(33, 1, 120), List.of(minutes.getProgress(), minutes.getMin(), minutes.getMax()));
        tap(content, "Cancel");
        assertEquals(null, shownDialog());
        // A file of a book that left the library, given back in the turn that takes away the book that plays, starts nothing and
        // leaves that book's place.
        for (File file : new File(folder.getRoot(), "books/Emma").listFiles()) file.delete();
        activity.scanFolders();
        player.removeItem(0);
        player.addItem(emma);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Dune");
        String kept = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getCurrentChapter().value;
        assertEquals(List.of(false, "Sleep timer", true), List.of(player.isPlaying(), texts(activity).get(7), kept.endsWith("02.mp3")));
        // A headset's seek of its item keeps that place too.
        long at = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getPositionInChapter();
        ((unnamed.SimplePlayer) player).seekForward();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(at, ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getPositionInChapter());
        // The app's Play of another book keeps that place too, for the files' return, and so does another controller's item of it given
        // at a place of its own while that book plays (a scan, as a new activity's, finding it loading).
        tap(content, "Play");
        kept = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1).getCurrentChapter().value;
        assertEquals(List.of(true, true), List.of(player.isPlaying(), kept.endsWith("02.mp3")));
        player.setItemWithPosition(emma, 42_000L);
        activity.scanFolders();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        BookContent left = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        assertEquals(List.of(false, true, at), List.of(player.isPlaying(), left.getCurrentChapter().value.endsWith("02.mp3"), left.getPositionInChapter()));
    }

    @Test
    public void theSettingsSkipsMovePlaybackPastAChaptersStartAndOnBeforeItsEnd() throws Exception {
        new SettingPref(Injector.component().getSkipAtStartStore()).set(2);
        new SettingPref(Injector.component().getSkipAtEndStore()).set(3);
        MainActivity activity = libraryOf("Dune", "Emma");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getContentRepository().putDuration(dune.getChapters().get(0), 10_000L);
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 2000);
        // A chapter chosen again stays begun where another controller takes its file away and gives it back, in one turn or at the
        // next Play, after its place was kept and before the next look (half a second later, by another controller's speed told meanwhile).
        for (boolean oneTurn : new boolean[] {true, false}) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            player.setSpeed(2f);
            shadowOf(Looper.getMainLooper()).idle();
            player.setSpeed(1f);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1005));
            tap(content, "01.mp3");
            tap(content, "01.mp3");
            while (((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0).getPositionInChapter() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            player.removeItem(0);
            if (!oneTurn) shadowOf(Looper.getMainLooper()).idle();
            player.addItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(0).value)));
            if (!oneTurn) tap(content, "Play");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            assertTrue(oneTurn + " " + player.getCurrentPosition(), player.isPlaying() && player.getCurrentPosition() >= 2000);
        }
        // The chapter chosen again just after a look begins again at a next look that comes late, with another controller's new
        // speed told then too.
        for (float speed : new float[] {1f, 0.5f}) {
            tap(content, "Pause");
            tap(content, "Play");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1005));
            tap(content, "01.mp3");
            tap(content, "01.mp3");
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1015));
            player.setSpeed(speed);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 2000);
        }
        player.setSpeed(1f);
        // The chapter chosen again begins again; a seek back in it is left alone.
        tap(content, "01.mp3");
        tap(content, "01.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 2000);
        ((unnamed.SimplePlayer) player).seekToPosition(500L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 2000);
        // A pause before the chapter's end keeps it.
        tap(content, "Pause");
        assertTrue(playerFile(activity), playerFile(activity).endsWith("Dune%2F01.mp3") && !player.isPlaying());
        tap(content, "Play");
        // A pause (or another controller's stop) told while a look is due, before the player's state reaches the skips, holds, and the
        // chapter chosen since begins at the next Play, or at once where a play (another controller's) follows the pause in the same turn.
        for (int told = 0; told < 3; told++) {
            boolean playedAgain = told == 1;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            tap(content, "01.mp3");
            tap(content, "01.mp3");
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(600));
            if (playedAgain) {
                new android.os.Handler(Looper.getMainLooper()).post(player::play);
            }
            if (told == 2) player.stop(); else tap(content, "Pause");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(String.valueOf(player.getCurrentPosition()), playedAgain, player.isPlaying());
            if (!playedAgain) {
                // A Play that the skips hear late (a busy main thread) begins it too, with another controller's slower speed told then.
                click(content, "Play");
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1200));
                player.setSpeed(0.5f);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                player.setSpeed(1f);
            }
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 2000);
        }
        // At 7 s of 10 the next chapter plays, past its own start, while another book is chosen meanwhile.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri.toString().endsWith("02.mp3"));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 2000);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Dune");
        // A pause at a chapter's end, before the next look, pauses there; the next play goes on to the next chapter.
        tap(content, "02.mp3");
        tap(content, "01.mp3");
        ((unnamed.SimplePlayer) player).seekToPosition(10_000L);
        tap(content, "Pause");
        assertTrue(playerFile(activity), playerFile(activity).endsWith("Dune%2F01.mp3") && !player.isPlaying());
        tap(content, "Play");
        assertTrue(((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri.toString().endsWith("02.mp3"));
        assertTrue(player.isPlaying());
        // The last chapter's skip at end pauses the book at its end, which completes it: inside its last second (from 9.1 s of
        // 10.1), at twice the speed too, raised there at 9.5 s between two looks of the first speed.
        new SettingPref(Injector.component().getSkipAtEndStore()).set(1);
        Injector.component().getContentRepository().putDuration(dune.getChapters().get(1), 10_100L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(7_470));
        long played = player.getCurrentPosition();
        tap(content, "Playback speed: 1.00");
        for (int i = 0; i < 20; i++) {
            first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // At 2.00 the slider widens to 3.50.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, first(shownDialog(), SeekBar.class).getMax());
        tap(content, "Close");
        for (int i = 0; i < 100 && player.isPlaying(); i++) {
            played = player.getCurrentPosition();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(String.valueOf(played), !player.isPlaying() && played < 10_100);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Completed", "Dune", "⋮"), texts(activity).subList(9, 12));
    }

    @Test
    public void theSkipAtEndLooksAtTheSpeedThatAnotherControllerGaveThePlayerBeforeTheAppFollowedIt() throws Exception {
        new SettingPref(Injector.component().getSkipAtEndStore()).set(1);
        MainActivity activity = libraryOf("Dune");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getContentRepository().putDuration(dune.getChapters().get(0), 10_000L);
        View content = activity.findViewById(android.R.id.content);
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        ((unnamed.SimplePlayer) player).setSpeed(2f);
        // The book's own speed is the same, so its Play changes none.
        tap(content, "Dune");
        tap(content, "Playback speed: 1.00");
        for (int i = 0; i < 20; i++) {
            first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        tap(content, "Close");
        tap(content, "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ((unnamed.SimplePlayer) player).seekToPosition(9_000L);
        long played = 0;
        for (int i = 0; i < 30 && playerFile(activity).endsWith("01.mp3"); i++) {
            played = Math.max(played, player.getCurrentPosition());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(String.valueOf(played), played < 10_000L);
    }

    @Test
    public void aBookScreenShowsTheSpeedThatAnotherActivitySetAndItsDialogKeepsIt() throws Exception {
        MainActivity activity = libraryOf("Dune");
        tap(activity.findViewById(android.R.id.content), "Dune");
        View other = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        tap(other, "Dune");
        tap(other, "Playback speed: 1.00");
        first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        tap(other, "Close");
        // The first activity's screen shows it, and its dialog, closed unchanged, keeps it.
        assertEquals("Playback speed: 1.10", texts(activity).get(6));
        tap(activity.findViewById(android.R.id.content), "Playback speed: 1.10");
        tap(activity.findViewById(android.R.id.content), "Close");
        assertEquals(1.1f, ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0).getPlaybackSpeed(), 0.001f);
    }

    @Test
    public void aPlaceKeptInsideAChaptersSkipAtStartPlaysFromThereAfterAnotherBookButACurrentMarkSkips() throws Exception {
        new SettingPref(Injector.component().getSkipAtStartStore()).set(3);
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        // A seek back into the skip, then a pause there.
        ((unnamed.SimplePlayer) player).seekToPosition(0L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(content, "Pause");
        // A headset's play plays on from there too once the book's files went and came back, another controller having given back
        // its other file meanwhile.
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        for (String name : List.of("01.mp3", "02.mp3")) assertTrue(new File(folder.getRoot(), "books/Dune/" + name).delete());
        activity.scanFolders();
        player.removeItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        player.addItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(1).value)));
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : List.of("01.mp3", "02.mp3")) Files.write(new File(folder.getRoot(), "books/Dune/" + name).toPath(), new byte[] {1});
        activity.scanFolders();
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 3_000L);
        tap(content, "Pause");
        for (boolean marked : new boolean[] {false, true}) {
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            tap(content, "Emma");
            tap(content, "Play");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            if (marked) {
                tap((View) find(content, "Dune").getParent(), "⋮");
                tap(content, "Mark as not started");
                tap((View) find(content, "Dune").getParent(), "⋮");
                tap(content, "Mark as current");
            }
            tap(content, "Dune");
            tap(content, "Play");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F01.mp3") && player.getCurrentPosition() < 3_000L != marked);
        }
        // A place that a scan moves to a file's start begins it afresh: here the first file goes, and comes back.
        tap(content, "Pause");
        File first = new File(folder.getRoot(), "books/Dune/01.mp3");
        assertTrue(first.delete());
        activity.scanFolders();
        shadowOf(Looper.getMainLooper()).idle();
        Files.write(first.toPath(), new byte[] {1});
        activity.scanFolders();
        tap(content, "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F01.mp3") && player.getCurrentPosition() >= 3_000L);
        // A place kept inside the skip plays on after another book's load afresh too: here a mark of Emma, which the player holds.
        ((unnamed.SimplePlayer) player).seekToPosition(0L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pauseAndGoBack(activity);
        tap(content, "Emma");
        tap(content, "Play");
        pauseAndGoBack(activity);
        mark(content, "Emma", "Mark as not started");
        assertDunePlays(activity, player, "01.mp3", false);
        // An item of that file at its start that another controller gives after another book's is no place kept, and skips.
        BookContent emma = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        for (BookContent book : List.of(emma, dune)) {
            player.setItem(new PlayableItem(book.getId().getValue(), Uri.parse(book.getChapters().get(0).value)));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        }
        assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F01.mp3") && player.getCurrentPosition() >= 3_000L);
        // A mark of a book from which another controller took the player to another book's item begins it afresh at its next Play,
        // after a mark of that other book too.
        tap(content, "Pause");
        player.setItem(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value)));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        mark(content, "Dune", "Mark as not started", "Emma", "Mark as completed");
        assertDunePlays(activity, player, "01.mp3", true);
        // But a place that another controller gives the book after a mark, here a seek of the paused book inside the skip, plays on.
        pauseAndGoBack(activity);
        mark(content, "Dune", "Mark as not started");
        player.seekTo(0, 800L);
        shadowOf(Looper.getMainLooper()).idle();
        player.play();
        tap(content, "Dune");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F01.mp3") && player.getCurrentPosition() < 3_000L);
        // So does an item of that file that it gives at a place inside the skip, after another book's Play too.
        pauseAndGoBack(activity);
        mark(content, "Dune", "Mark as not started");
        player.setItems(List.of(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(0).value))), 0, 2_000L);
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        tap(content, "Play");
        pauseAndGoBack(activity);
        assertDunePlays(activity, player, "01.mp3", false);
        // A completed book's Play begins its last file afresh, whose end no file told.
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        pauseAndGoBack(activity);
        mark(content, "Dune", "Mark as completed");
        assertDunePlays(activity, player, "02.mp3", true);
        // So does a Current mark made while another controller had emptied the player, which then gave back the other file.
        tap(content, "Pause");
        activity.onBackPressed();
        player.removeItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap((View) find(content, "Dune").getParent(), "⋮");
        tap(content, "Mark as not started");
        tap((View) find(content, "Dune").getParent(), "⋮");
        tap(content, "Mark as current");
        player.addItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(1).value)));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(MainActivity.class).setup();
        player.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F01.mp3") && player.getCurrentPosition() >= 3_000L);
        // A seek back into the skip that another controller makes while paused, after a new activity took the book up past it
        // over another book's item, is a place kept inside the skip too; one in another controller's later item of that file,
        // given past the take-up's place, begins the chapter.
        for (boolean taken : new boolean[] {true, false}) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            pauseAndGoBack(activity);
            player.setItems(List.of(new PlayableItem(emma.getId().getValue(), Uri.parse(emma.getChapters().get(0).value))), 0, 5_000L);
            player.play();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
            player.pause();
            if (taken) {
                player.removeItem(0);
                shadowOf(Looper.getMainLooper()).idle();
                Robolectric.buildActivity(MainActivity.class).setup();
            } else {
                player.setItems(List.of(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(0).value))), 0, 20_000L);
            }
            shadowOf(Looper.getMainLooper()).idle();
            player.seekTo(0, 1000L);
            shadowOf(Looper.getMainLooper()).idle();
            assertDunePlays(activity, player, "01.mp3", !taken);
        }
        // So does a place that a scan moves onto the file that the skips last looked at, while another controller had emptied the player.
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        pauseAndGoBack(activity);
        mark(content, "Dune", "Mark as not started");
        player.removeItem(0);
        assertTrue(first.delete());
        activity.scanFolders();
        shadowOf(Looper.getMainLooper()).idle();
        assertDunePlays(activity, player, "02.mp3", true);
        // So does a chapter chosen again whose look another book's Play forestalls (a busy main thread), at the book's next Play.
        tap(content, "02.mp3");
        tap(content, "02.mp3");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500));
        tap(content, "Play");
        pauseAndGoBack(activity);
        assertDunePlays(activity, player, "02.mp3", true);
    }

    @Test
    public void anMp4ChapterThatAnotherControllersSeekEntersAfterAPlaceTakenUpInsideAnothersSkipBegins() throws Exception {
        new SettingPref(Injector.component().getSkipAtStartStore()).set(3);
        MainActivity activity = libraryOf("Emma");
        File file = saga();
        View content = activity.findViewById(android.R.id.content);
        addFile(activity, file);
        tap(content, "Saga");
        tap(content, "Intro");
        tap(content, "Main");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        // A place kept inside Main's skip at start, taken up after another book played, plays on from there.
        ((unnamed.SimplePlayer) player).seekToPosition(6_000L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(content, "Pause");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        tap(content, "Play");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Saga");
        tap(content, "Play");
        // Another controller's seek into Intro before the first look begins Intro, and one back into Main then begins Main: each skips.
        player.seekTo(0, 1_000L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 3_000L);
        player.seekTo(0, 6_000L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 8_000L);
        // A pause in Main, entered from Intro since the last look (here another controller's seek and pause in one turn), begins
        // Main at its next Play after another book too, as at one without.
        player.seekTo(0, 4_000L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        player.seekTo(0, 5_200L);
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        tap(content, "Play");
        pauseAndGoBack(activity);
        tap(content, "Saga");
        tap(content, "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 8_000L);
        // A place kept inside Main's skip that Saga's Play takes up while Emma plays plays on after a Pause at once, where Main
        // chosen again and paused within a second, before the next look, begins there.
        for (boolean chosen : new boolean[] {false, true}) {
            if (chosen) {
                tap(content, "Main");
                tap(content, "Main");
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 6_000L);
            } else {
                player.seekTo(0, 5_500L);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            pauseAndGoBack(activity);
            tap(content, "Emma");
            tap(content, "Play");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            tap(content, "Saga");
            tap(content, "Play");
            if (!chosen) {
                tap(content, "Pause");
                tap(content, "Play");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 8_000L == chosen);
        }
    }

    @Test
    public void aFileThatThePlayerEndsWithNoOrALongerToldDurationGivesWayToTheNextAndTheLastOneCompletesTheBook() throws Exception {
        MainActivity activity = libraryOf("Dune");
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getContentRepository().putDuration(dune.getChapters().get(1), 10_000L);
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        for (String file : List.of("01.mp3", "02.mp3")) {
            assertTrue(playerFile(activity), playerFile(activity).endsWith(file) && player.isPlaying());
            ((unnamed.SimplePlayer) player).seekToPosition(9_700L);
            ((unnamed.SimplePlayer) player).seekToEnd();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(player.isPlaying());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Play", "Completed", "Dune", "⋮"), texts(activity).subList(5, 9));
    }

    @Test
    public void aBookmarkAddedWhereThePlayerOrTheBookStandsPlaysTheBookFromThere() throws Exception {
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        String bookmark = texts(activity).get(texts(activity).size() - 2);
        assertTrue(bookmark, bookmark.matches("02\\.mp3 · 4(\\.\\d+)?s"));
        tap(content, "Close");
        // The bookmarks list in the book's order, one of an earlier chapter added later first.
        tap(content, "02.mp3");
        tap(content, "01.mp3");
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        List<String> bookmarks = texts(activity).subList(texts(activity).size() - 3, texts(activity).size() - 1);
        assertTrue(bookmarks.toString(), bookmarks.get(0).startsWith("01.mp3 · ") && bookmarks.get(1).equals(bookmark));
        tap(content, bookmark);
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri.toString().endsWith("02.mp3"));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 4000);
        // While another book plays, a bookmark stands where the book stood.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Emma");
        tap(content, "Play");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Dune");
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        bookmarks = texts(activity).subList(texts(activity).size() - 4, texts(activity).size() - 1);
        assertTrue(bookmarks.toString(), bookmarks.get(0).startsWith("01.mp3 · ") && bookmarks.get(1).equals(bookmark)
                && bookmarks.get(2).matches("02\\.mp3 · 4(\\.\\d+)?s"));
    }

    @Test
    public void selectAllSelectsTheBookmarksAndDeleteAllDeletesTheSelectedOnes() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        tap(content, "Add bookmark");
        BookmarkDao dao = ((AppDb) Injector.component().getAppHolder().accountProvider.get()).bookmarkDao();
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        java.util.concurrent.Callable<Integer> stored = () -> ((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> dao.findBookmarksByChapterIds(dune.getChapters(), done))).size();
        // With none selected, Delete all (an icon, described by its name) deletes nothing.
        ArrayList<View> found = new ArrayList<>();
        shownDialog().findViewsWithText(found, "Delete all", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) stored.call());
        // Select all marks each as selected, and Delete all deletes them from the list and the database.
        tap(content, "Select all");
        found.clear();
        shownDialog().findViewsWithText(found, " · ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(List.of(true, true), found.stream().map(View::isSelected).toList());
        found.clear();
        shownDialog().findViewsWithText(found, "Delete all", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Add bookmark", "Close"), texts(activity).subList(texts(activity).size() - 2, texts(activity).size()));
        assertEquals(0, (int) stored.call());
    }

    /** An MP4 file with a Nero chapter list (version 1): Intro at 0 and Main at 5 s, in 100 ns units. */
    private File saga() throws Exception {
        byte[] chpl = ByteBuffer.allocate(9 + 2 * 9 + 5 + 4).putInt(1 << 24).putInt(0).put((byte) 2)
                .putLong(0).put((byte) 5).put("Intro".getBytes(StandardCharsets.UTF_8))
                .putLong(50_000_000L).put((byte) 4).put("Main".getBytes(StandardCharsets.UTF_8)).array();
        File file = folder.newFile("Saga.m4b");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Mp4ChapterTest.atom("ftyp", "M4A ".getBytes(StandardCharsets.US_ASCII)));
            out.write(Mp4ChapterTest.atom("moov", Mp4ChapterTest.atom("mvhd", Mp4ChapterTest.fields(0, 0)),
                    Mp4ChapterTest.atom("udta", Mp4ChapterTest.atom("chpl", chpl))));
        }
        return file;
    }

    @Test
    public void anMp4FilesChaptersAreItsBooksChaptersAndOnePlaysFromItsStart() throws Exception {
        StartDriver.registerDocuments();
        File file = saga();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        addFile(activity, file);
        tap(content, "Saga");
        assertEquals("Intro", texts(activity).get(1));
        tap(content, "Intro");
        tap(content, "Main");
        assertEquals("Main", texts(activity).get(1));
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 5000);
        // A bookmark at Main's start tells its time in Main.
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        String bookmark = texts(activity).get(texts(activity).size() - 2);
        assertTrue(bookmark, bookmark.matches("Main · (0s|\\d{1,3}ms)"));
        tap(content, "Close");
        // The settings' skips count at the file's own chapters: Intro begins 2 s in and gives way to Main 1 s before its end.
        new SettingPref(Injector.component().getSkipAtStartStore()).set(2);
        new SettingPref(Injector.component().getSkipAtEndStore()).set(1);
        tap(content, "Main");
        tap(content, "Intro");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 7000);
        // Main, the chapter that the player stands in now, plays on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 9000);
        // A chapter chosen in the dialog after the player moved on from it (a headset's control, before the screen's next pass) plays.
        tap(content, "Main");
        player.seekTo(0, 1000);
        tap(content, "Main");
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 5000);
        // An .m4a file, which the platform types as MPEG audio, has its chapters too.
        File m4a = folder.newFile("Tale.m4a");
        Files.copy(file.toPath(), m4a.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        addFile(activity, m4a);
        tap(content, "Tale");
        assertEquals("Intro", texts(activity).get(1));
        // A file whose chapters change has them as they are now at the next start.
        Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).replace("Intro", "Start")
                .getBytes(StandardCharsets.ISO_8859_1));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(next.findViewById(android.R.id.content), "Saga");
        tap(next.findViewById(android.R.id.content), texts(next).get(1));
        assertEquals(List.of("Start", "0s"), texts(next).subList(10, 12));
    }

    @Test
    public void anMp4FilesOpeningBeforeItsFirstChapterPlaysAsThatChapter() throws Exception {
        StartDriver.registerDocuments();
        // Intro, the file's only chapter, begins 1 s in.
        byte[] chpl = ByteBuffer.allocate(9 + 9 + 5).putInt(1 << 24).putInt(0).put((byte) 1)
                .putLong(10_000_000L).put((byte) 5).put("Intro".getBytes(StandardCharsets.UTF_8)).array();
        File file = folder.newFile("Saga.m4b");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Mp4ChapterTest.atom("moov", Mp4ChapterTest.atom("udta", Mp4ChapterTest.atom("chpl", chpl))));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        addFile(activity, file);
        tap(content, "Saga");
        tap(content, "Play");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 1000);
        // A bookmark in the opening tells its time in the file.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        String bookmark = texts(activity).get(texts(activity).size() - 2);
        assertTrue(bookmark, bookmark.matches("Intro · \\d{3}ms"));
        // The skip at start moves Intro on each time that it begins after the opening, a seek back into the opening too.
        new SettingPref(Injector.component().getSkipAtStartStore()).set(2);
        for (int pass = 0; pass < 2; pass++) {
            player.seekTo(0, 0);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() >= 3000);
        }
    }

    @Test
    public void theNextFileWhoseFirstChapterBeginsAfterAnOpeningPlaysFromItsStart() throws Exception {
        new SettingPref(Injector.component().getSkipAtStartStore()).set(2);
        libraryOf("Saga");
        // 03.m4b's only chapter, Intro, begins 5 s in.
        byte[] chpl = ByteBuffer.allocate(9 + 9 + 5).putInt(1 << 24).putInt(0).put((byte) 1)
                .putLong(50_000_000L).put((byte) 5).put("Intro".getBytes(StandardCharsets.UTF_8)).array();
        Files.write(new File(folder.getRoot(), "books/Saga/03.m4b").toPath(),
                Mp4ChapterTest.atom("moov", Mp4ChapterTest.atom("udta", Mp4ChapterTest.atom("chpl", chpl))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BookContent saga = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        Injector.component().getContentRepository().putDuration(saga.getChapters().get(1), 10_000L);
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Saga");
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        ((unnamed.SimplePlayer) player).seekToPosition(9_500L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(playerFile(activity), playerFile(activity).endsWith("03.m4b"));
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 2000);
    }

    @Test
    public void theDarkThemesTextsAreLightOnADarkGroundOnTheScreenAndInItsDialogs() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        // The settings' Theme dialog chooses the dark theme.
        tap(content, "Settings");
        tap(content, "Theme");
        tap(content, "Dark");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The system bars' icons are light on the dark ground, though the system is not in night mode.
        assertEquals(0, activity.getWindow().getInsetsController().getSystemBarsAppearance());
        float[] barsGround = new float[3];
        Color.colorToHSV(((ColorDrawable) ((ViewGroup) content).getChildAt(0).getBackground()).getColor(), barsGround);
        assertTrue(barsGround[2] < 0.3f);
        TextView settings = find(content, "Settings");
        tap(content, "⋮");
        for (TextView text : List.of(settings, find(shownDialog(), "Mark as completed"))) {
            View ground = text;
            while (!(ground.getBackground() instanceof ColorDrawable)) {
                ground = (View) ground.getParent();
            }
            float[] textHsv = new float[3];
            float[] groundHsv = new float[3];
            Color.colorToHSV(text.getCurrentTextColor(), textHsv);
            Color.colorToHSV(((ColorDrawable) ground.getBackground()).getColor(), groundHsv);
            assertTrue(textHsv[2] > 0.8f && groundHsv[2] < 0.3f);
        }
        // A disabled text fades: the automatic sleep timer's times and minutes while it is off.
        tap(content, "Cancel");
        tap(content, "Settings");
        assertTrue(Color.alpha(find(content, "Start 22:00").getCurrentTextColor()) < 0x80);
        assertTrue(Color.alpha(find(content, "End 06:00").getCurrentTextColor()) < 0x80);
        assertTrue(Color.alpha(find(content, "20").getCurrentTextColor()) < 0x80);
        // The platform's controls in the dialogs take the dark dialog theme: a slider's track is light.
        tap(content, "0");
        android.content.res.TypedArray control = first(shownDialog(), SeekBar.class).getContext().obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        float[] controlHsv = new float[3];
        Color.colorToHSV(control.getColorStateList(0).getDefaultColor(), controlHsv);
        assertTrue(controlHsv[2] > 0.8f);
        tap(content, "Confirm");
        // The time dialog is dark too.
        tap(content, "22:00 – 06:00");
        tap(content, "Start 22:00");
        android.content.res.TypedArray ground = ShadowDialog.getLatestDialog().getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        float[] groundHsv = new float[3];
        Color.colorToHSV(ground.getColor(0, 0), groundHsv);
        assertTrue(groundHsv[2] < 0.3f);
    }

    @Test
    public void theLightThemesSystemBarsHaveDarkIconsThoughTheSystemIsInNightMode() throws Exception {
        RuntimeEnvironment.setQualifiers("+night");
        new SettingPref(Injector.component().getThemeModeStore()).set(ThemeMode.Light);
        MainActivity activity = libraryOf("Dune");
        assertTrue(activity.getWindow().getInsetsController().getSystemBarsAppearance() != 0);
        // The screen's ground is light too.
        float[] ground = new float[3];
        Color.colorToHSV(((ColorDrawable) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor(), ground);
        assertTrue(ground[2] > 0.7f);
        // The platform's own controls keep the light theme's colours too: the search field's hint is dark.
        tap(activity.findViewById(android.R.id.content), "Search");
        int hintColor = first(activity.findViewById(android.R.id.content), EditText.class).getCurrentHintTextColor();
        float[] hint = new float[3];
        Color.colorToHSV(hintColor, hint);
        assertTrue(Integer.toHexString(hintColor), hint[2] < 0.5f);
    }

    /** Adds the file as a book: the folders' Add file, from the library, answered by the picker with the file. */
    private static void addFile(MainActivity activity, File file) {
        tap(activity.findViewById(android.R.id.content), "Folders");
        tap(activity.findViewById(android.R.id.content), "Add file");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(LocalFolderProvider.AUTHORITY, file.getPath())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGoneBooksScreenPausesNoOtherBook() throws Exception {
        new SettingPref(Injector.component().getSkipAtStartStore()).set(2);
        libraryOf("Dune", "Emma");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View content = controller.get().findViewById(android.R.id.content);
        tap(content, "Emma");
        tap(content, "Play");
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Dune");
        for (String name : List.of("01.mp3", "02.mp3")) {
            assertTrue(new File(folder.getRoot(), "books/Dune/" + name).delete());
        }
        // Made again (a rotation), its screen is one of a book that the library no longer holds; its Pause leaves Emma playing.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        tap(controller.get().findViewById(android.R.id.content), "Pause");
        PlayerControls player = LibraryService.connect(controller.get(), new ComponentName(controller.get(), PlaybackService.class)).player;
        assertTrue(player.isPlaying());
        // Another controller's item of the gone book, given while the skips' look is due, plays no more, and Emma stays current.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1000));
        BookContent dune = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(0);
        player.setItem(new PlayableItem(dune.getId().getValue(), Uri.parse(dune.getChapters().get(0).value)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        BookContent emma = ((List<BookContent>) Injector.component().getContentRepository().books.getValue()).get(1);
        assertEquals(List.of(false, emma.getId()), List.of(player.isPlaying(), Injector.component().getCurrentBook().currentBook.getValue()));
    }

    @Test
    public void anOpenDialogActsOnNoBookOrFileThatAStartFoundGone() throws Exception {
        MainActivity activity = libraryOf("Dune", "Emma");
        View content = activity.findViewById(android.R.id.content);
        // A bookmark in a file that goes while the bookmarks dialog shows, as another activity's start finds it gone, plays no more.
        tap(content, "Dune");
        tap(content, "01.mp3");
        tap(content, "02.mp3");
        tap(content, "Bookmarks");
        tap(content, "Add bookmark");
        tap(content, "Close");
        tap(content, "02.mp3");
        tap(content, "01.mp3");
        tap(content, "Bookmarks");
        assertTrue(new File(folder.getRoot(), "books/Dune/02.mp3").delete());
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(activity).toString(), texts(activity).stream().anyMatch(text -> text.contains(" · ")));
        tap(content, "Close");
        // A book that leaves the library while its actions show is marked no more: they close, and stay closed at its return.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click((View) find(content, "Emma").getParent(), "⋮");
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : List.of("01.mp3", "02.mp3")) {
            assertTrue(new File(folder.getRoot(), "books/Emma/" + name).delete());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shownDialog());
        for (String name : List.of("01.mp3", "02.mp3")) {
            Files.write(new File(folder.getRoot(), "books/Emma/" + name).toPath(), new byte[] {1});
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("Emma") && shownDialog() == null);
    }

    @Test
    public void theNotificationOfTheBookThatPlaysOpensItsScreenAboveTheLibraryAndItsActionPausesIt() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(content, "Settings");
        android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
        android.app.Notification shown = notifications.getActiveNotifications()[0].getNotification();
        assertEquals(List.of("01.mp3", "Dune"), List.of(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString(),
                shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()));
        // Its tap opens the book's screen, and back leaves it for the library.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertEquals(List.of("Dune", "Pause"), List.of(texts(opened).get(0), texts(opened).get(4)));
        opened.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", texts(opened).get(0));
        // Its action pauses the book, and plays it again; emptied, the player shows none.
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        notifications.getActiveNotifications()[0].getNotification().actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        player.clearItems();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void theLibraryShowsOnADeviceWithoutWidgets() throws Exception {
        ShadowServiceManager.setServiceAvailability(android.content.Context.APPWIDGET_SERVICE, false);
        assertTrue(texts(libraryOf("Dune")).contains("Dune"));
    }

    @Test
    public void theWidgetShowsTheCurrentBookAndWhetherItPlays() throws Exception {
        MainActivity activity = libraryOf("Dune", "Emma");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int widget = widgets.createWidget(BookWidget.class, R.layout.widget);
        assertEquals("No book", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
        tap(activity.findViewById(android.R.id.content), "Dune");
        tap(activity.findViewById(android.R.id.content), "Play");
        assertEquals("Dune", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Pause", widgets.getViewFor(widget).findViewById(R.id.widget_play_pause).getContentDescription().toString());
        assertEquals(android.R.drawable.ic_media_pause,
                shadowOf(((ImageView) widgets.getViewFor(widget).findViewById(R.id.widget_play_pause)).getDrawable()).getCreatedFromResId());
        // The platform's light glyph and the title stand on the widget's dark ground, whatever the launcher's theme.
        assertEquals(null, widgets.getViewFor(widget).findViewById(R.id.widget_play_pause).getBackground());
        float[] ground = new float[3];
        float[] title = new float[3];
        Color.colorToHSV(((ColorDrawable) widgets.getViewFor(widget).getBackground()).getColor(), ground);
        Color.colorToHSV(((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getCurrentTextColor(), title);
        assertTrue(ground[2] < 0.3f && title[2] > 0.8f);
        tap(activity.findViewById(android.R.id.content), "Pause");
        assertEquals("Play", widgets.getViewFor(widget).findViewById(R.id.widget_play_pause).getContentDescription().toString());
        tap(activity.findViewById(android.R.id.content), "Play");
        // Another book opened while this one plays leaves the widget to it, until its Play.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(android.R.id.content), "Emma");
        assertEquals("Dune", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
        tap(activity.findViewById(android.R.id.content), "Play");
        assertEquals("Emma", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Pause", widgets.getViewFor(widget).findViewById(R.id.widget_play_pause).getContentDescription().toString());
        // Its button opens the app on the current book, which plays once: a Pause there holds, also when the system makes the
        // activity again from its saved state with the widget's intent, as after the process ended.
        tap(activity.findViewById(android.R.id.content), "Pause");
        widgets.getViewFor(widget).findViewById(R.id.widget_play_pause).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(flags, sent.getFlags() & flags);
        Intent original = new Intent(sent);
        // Made again before its first frame (the device turned as it opened), the activity still takes the play.
        ActivityController<MainActivity> unshown = Robolectric.buildActivity(MainActivity.class, sent).create().start();
        Bundle saved = new Bundle();
        unshown.saveInstanceState(saved).stop().destroy();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, sent).setup(saved);
        assertEquals("Pause", texts(first.get()).get(4));
        tap(first.get().findViewById(android.R.id.content), "Pause");
        saved = new Bundle();
        first.saveInstanceState(saved).pause().stop().destroy();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, new Intent(original)).setup(saved).get();
        assertEquals("Play", texts(opened).get(4));
        // Or from the recent apps once it had ended.
        Robolectric.buildActivity(MainActivity.class, original.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).setup();
        assertFalse(LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player.isPlaying());
        // The screen there follows what the book keeps: skip silence turns on, and off again.
        tap(opened.findViewById(android.R.id.content), "Skip silence");
        tap(opened.findViewById(android.R.id.content), "Skip silence");
        assertFalse(((List<BookContent>) Injector.component().getContentRepository().books.getValue()).stream().anyMatch(BookContent::getSkipSilence));
        // Back there shows the library.
        opened.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", texts(opened).get(0));
        // A start that finds the paused current book gone leaves the widget without it.
        assertTrue(new File(folder.getRoot(), "books/Emma/01.mp3").delete() && new File(folder.getRoot(), "books/Emma/02.mp3").delete());
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No book", ((TextView) widgets.getViewFor(widget).findViewById(R.id.widget_title)).getText().toString());
    }

    @Test
    public void theBackStackIsKeptWhenTheActivityIsMadeAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().startDestinationProvider = new StartDestinationProvider(new PlaybackController(null), new CurrentBookPrefs(), null);
        View content = controller.setup().get().findViewById(android.R.id.content);
        tap(content, "Settings");
        // A time picker that shows goes with its activity, as the composition's dialogs go with theirs.
        tap(content, "22:00 – 06:00");
        tap(content, "Start 22:00");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Settings", texts(controller.get()).get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Voice", texts(controller.get()).get(0));
    }

    @Test
    public void theLibrarysSettingsActionOpensTheSettingsScreenWhoseDeveloperInfoCardChecksForUpdatesInTheStore() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().startDestinationProvider = new StartDestinationProvider(new PlaybackController(null), new CurrentBookPrefs(), null);
        MainActivity activity = controller.setup().get();
        tap(activity.findViewById(android.R.id.content), "Settings");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Theme", "Colour scheme", "Developer info",
                "Version and build: 20260713 (2026-07-13 22:13:11)")));
        tap(activity.findViewById(android.R.id.content), "Check for updates");
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // On a device without a store, the check leaves the settings as they are.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(activity.findViewById(android.R.id.content), "Check for updates");
        assertTrue(texts(activity).contains("Developer info"));
    }

    @Test
    public void theSettingsDialogsSetTheColourSchemeTheSkipsAndTheAutomaticTimersWindow() throws Exception {
        MainActivity activity = libraryOf("Dune");
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Settings");
        // The colour scheme's dialog, under its title, checks the scheme in force (Dynamic); its Close leaves it.
        tap(content, "Dynamic");
        assertTrue(find(shownDialog(), "Colour scheme") != null);
        List<Boolean> checked = new ArrayList<>();
        for (String scheme : List.of("Red", "Dynamic")) {
            // Each radio button stands beside its name, in a row of their own.
            ViewGroup row = (ViewGroup) find(shownDialog(), scheme).getParent();
            assertEquals(2, row.getChildCount());
            checked.add(((android.widget.RadioButton) row.getChildAt(row.indexOfChild(find(shownDialog(), scheme)) - 1)).isChecked());
        }
        assertEquals(List.of(false, true), checked);
        tap(content, "Close");
        assertEquals(null, shownDialog());
        tap(content, "Dynamic");
        tap(content, "Red");
        // Skip at start's dialog, then skip at end's, each showing its seconds; opened again, it stands at them.
        for (int skip = 0; skip < 2; skip++) {
            tap(content, "0");
            // Its slider spans a dialog of Material3's width.
            assertTrue(first(shownDialog(), SeekBar.class).getWidth() >= 280);
            // Each key, and a screen reader's scroll, moves it by one second.
            first(shownDialog(), SeekBar.class).performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            for (int step = 1; step < 3 * (skip + 1); step++) {
                first(shownDialog(), SeekBar.class).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(find(shownDialog(), String.valueOf(3 * (skip + 1))) != null);
            tap(content, "Confirm");
        }
        tap(content, "3");
        assertEquals(3, first(shownDialog(), SeekBar.class).getProgress());
        tap(content, "Confirm");
        // The time dialogs open at the window's times.
        tap(content, "22:00 – 06:00");
        for (String row : List.of("Start 22:00", "End 06:00")) {
            // A second tap before the picker shows opens no second picker, which would set the old time again.
            View button = find(content, row);
            assertTrue(button.requestFocusFromTouch());
            button.performClick();
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
            assertEquals(row.startsWith("Start") ? 22 : 6, shadowOf(time).getHourOfDay());
            time.updateTime(row.startsWith("Start") ? 23 : 7, 0);
            time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            // The button, reached by keys, keeps the focus as its time shows.
            assertTrue(button.isFocused());
        }
        assertEquals(List.of("Colour scheme", "", "Red", "Skip at start (seconds)", "", "3", "Skip at end (seconds)", "", "6", "23:00 – 07:00",
                "Start 23:00", "End 07:00"), texts(activity).subList(3, 15));
        // The window's times and its minutes are text buttons (buttons to a screen reader), 12 dp beside each text, so that their
        // texts stand apart.
        for (View button : List.of(find(content, "Start 23:00"), find(content, "End 07:00"), (View) find(content, "20").getParent())) {
            assertTrue(button.getPaddingStart() >= 12 && button.getPaddingEnd() >= 12);
            assertEquals("android.widget.Button", button.createAccessibilityNodeInfo().getClassName());
        }
        // The minutes stand in the middle of their button, as the times do in theirs.
        View minutes = find(content, "20");
        int left = minutes.getLeft() - ((View) minutes.getParent()).getPaddingLeft();
        assertTrue(left + " " + minutes.getWidth(), left > 0 && Math.abs(left - (((View) minutes.getParent()).getWidth()
                - ((View) minutes.getParent()).getPaddingRight() - minutes.getRight())) <= 1);
        // A setting is a list item: its value beside its title, at the end of its row, a finger's 48 dp wide.
        View skip = find(content, "3");
        int[] title = new int[2];
        int[] value = new int[2];
        find(content, "Skip at start (seconds)").getLocationInWindow(title);
        skip.getLocationInWindow(value);
        assertTrue(value[1] < title[1] + find(content, "Skip at start (seconds)").getHeight()
                && skip.getRight() == ((View) skip.getParent()).getWidth() - ((View) skip.getParent()).getPaddingRight()
                && skip.getWidth() >= 48 * skip.getResources().getDisplayMetrics().density);
        // The skip at end's file keeps its own seconds for the next start.
        assertEquals(6, new TimerDelegate(new File(activity.getFilesDir(), "datastore/skipAtEnd.json"),
                BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE), 0, List.of()).values.getValue());
        // Each scheme tints the screen's ground with its own hue: green, purple, orange.
        String shown = "Red";
        // In a window too low for all of its schemes, the dialog's rows scroll and its Close shows whole at the dialog's foot.
        tap(content, shown);
        View dialog = shownDialog();
        dialog.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, 320, dialog.getMeasuredHeight());
        View close = (View) find(dialog, "Close").getParent();
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertTrue(at[1] + " " + close.getHeight(), at[1] + close.getHeight() <= dialog.getHeight() && dialog.getHeight() <= 120
                && close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        for (Map.Entry<String, Float> scheme : Map.of("Green", 123f, "Purple", 277f, "Orange", 21f, "Teal", 173f).entrySet()) {
            tap(content, shown);
            tap(content, shown = scheme.getKey());
            View ground = find(content, "Colour scheme");
            while (!(ground.getBackground() instanceof ColorDrawable)) {
                ground = (View) ground.getParent();
            }
            float[] hsv = new float[3];
            Color.colorToHSV(((ColorDrawable) ground.getBackground()).getColor(), hsv);
            assertEquals(shown, scheme.getValue(), hsv[0], 15f);
        }
    }

    @Test
    public void theDeveloperSettingsListTheGraphsFlagsWhoseSwitchesStoreThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().startDestinationProvider = new StartDestinationProvider(new PlaybackController(null), new CurrentBookPrefs(), null);
        MainActivity activity = controller.setup().get();
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Settings");
        tap(content, "Developer settings");
        assertEquals(5, texts(activity).size());
        String kiosk = "Shows demo content on the overview, playback, and bookmark screens.";
        tap(content, kiosk);
        FeatureFlag flag = (FeatureFlag) Injector.component().getAppHolder().repositoryProvider.get();
        assertEquals("kiosk_mode", flag.key);
        assertEquals(Map.of("kiosk_mode", "true"), flag.registry.getStore().values.getValue());
        // The flag's switch beside its description is a switch, checked, to a screen reader, Material3's 52 by 32 dp.
        View flagSwitch = ((ViewGroup) find(content, kiosk).getParent().getParent()).getChildAt(1);
        android.view.accessibility.AccessibilityNodeInfo node = flagSwitch.createAccessibilityNodeInfo();
        assertEquals(List.of("android.widget.Switch", true), List.of(node.getClassName(), node.isChecked()));
        float density = flagSwitch.getResources().getDisplayMetrics().density;
        assertEquals(List.of(Math.round(52 * density), Math.round(32 * density)), List.of(flagSwitch.getWidth(), flagSwitch.getHeight()));
        // Its text stops 16 dp before it.
        int[] text = new int[2];
        int[] at = new int[2];
        find(content, kiosk).getLocationInWindow(text);
        flagSwitch.getLocationInWindow(at);
        assertTrue(text[0] + find(content, kiosk).getWidth() <= at[0] - 16 * density);
        // Its file keeps it; the switch itself turns it off.
        TimerDelegate store = flag.registry.getStore();
        assertEquals(Map.of("kiosk_mode", "true"), new TimerDelegate(store.file, store.serializer, Map.of(), List.of()).values.getValue());
        ((ViewGroup) find(content, kiosk).getParent().getParent()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("kiosk_mode", "false"), store.values.getValue());
        // A tap on its text switches it on, and off again.
        tap(content, kiosk);
        tap(content, kiosk);
        assertEquals(Map.of("kiosk_mode", "false"), store.values.getValue());
    }

    @Test
    public void theChapterDialogScrolledByAMousesWheelKeepsItsPlaceWhileTheBookPlays() throws Exception {
        libraryOf();
        File dune = new File(folder.getRoot(), "books/Dune");
        dune.mkdir();
        for (int i = 1; i <= 30; i++) {
            Files.write(new File(dune, String.format("%02d.mp3", i)).toPath(), new byte[] {1});
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        tap(content, "Dune");
        tap(content, "Play");
        tap(content, "01.mp3");
        ScrollView chapters = first(shownDialog(), ScrollView.class);
        wheel(shownDialog(), 20);
        int scrolled = chapters.getScrollY();
        assertTrue(String.valueOf(scrolled), scrolled > 0);
        // The dialog shows again each second while the book plays: its list stays where the wheel took it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(scrolled, chapters.getScrollY());
    }

    /** A mouse's wheel turned by the steps (down) over the window's view. */
    private static void wheel(View window, int steps) {
        android.view.MotionEvent.PointerProperties properties = new android.view.MotionEvent.PointerProperties();
        properties.toolType = android.view.MotionEvent.TOOL_TYPE_MOUSE;
        android.view.MotionEvent.PointerCoords coords = new android.view.MotionEvent.PointerCoords();
        coords.x = window.getWidth() / 2f;
        coords.y = window.getHeight() / 2f;
        coords.setAxisValue(android.view.MotionEvent.AXIS_VSCROLL, -steps);
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_SCROLL, 1,
                new android.view.MotionEvent.PointerProperties[] {properties}, new android.view.MotionEvent.PointerCoords[] {coords},
                0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_MOUSE, 0);
        window.dispatchGenericMotionEvent(event);
    }

    /** Pauses the open book and goes back to the library. */
    private static void pauseAndGoBack(MainActivity activity) {
        tap(activity.findViewById(android.R.id.content), "Pause");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives each book of the pairs its mark, from its ⋮ in the library. */
    private static void mark(View content, String... booksAndMarks) {
        for (int i = 0; i < booksAndMarks.length; i += 2) {
            tap((View) find(content, booksAndMarks[i]).getParent(), "⋮");
            tap(content, booksAndMarks[i + 1]);
        }
    }

    /** Opens Dune from the library and plays it for half a second: it plays the file, past its skip at start of 3 s or inside it. */
    private static void assertDunePlays(MainActivity activity, PlayerControls player, String file, boolean skipped) {
        tap(activity.findViewById(android.R.id.content), "Dune");
        tap(activity.findViewById(android.R.id.content), "Play");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(String.valueOf(player.getCurrentPosition()), playerFile(activity).endsWith("Dune%2F" + file) && player.getCurrentPosition() >= 3_000L == skipped);
    }

    /** Clicks the text's view (in the dialog, while one shows) and runs what the click posted. */
    private static void tap(View view, String text) {
        View dialog = shownDialog();
        click(dialog != null ? dialog : view, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The uri of the file that the playback service's player holds. */
    private static String playerFile(MainActivity activity) {
        PlayerControls player = LibraryService.connect(activity, new ComponentName(activity, PlaybackService.class)).player;
        return ((PlayableItem) player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem).uri.toString();
    }

    /** The dialog window that shows, if one does. */
    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // The view that the click goes to: the text itself, or the row that holds it.
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.hasOnClickListeners()) {
                    return target.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);
        if (shownDialog() != null) {
            collect(shownDialog(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
