package voice.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import unnamed.AppComponent;
import unnamed.ComponentActivityBase;
import unnamed.ComposeContent;
import unnamed.DispatchLambda;
import unnamed.DocumentPicker;
import unnamed.EdgeToEdgeImpl;
import unnamed.AppRoutes;
import unnamed.FolderAccessGranter;
import unnamed.FolderAddMode;
import unnamed.BookContent;
import unnamed.BookId;
import unnamed.BookRef;
import unnamed.ChapterId;
import unnamed.BookWidget;
import unnamed.ContentRepository;
import unnamed.FolderScanner;
import unnamed.HomeRoute;
import unnamed.Injector;
import unnamed.LibrarySearch;
import unnamed.MediaControllerConnector;
import unnamed.NavResolver;
import unnamed.OnboardingRoute;
import unnamed.PickKind;
import unnamed.PickResultHandler;
import unnamed.PlayState;
import unnamed.PlaybackController;
import unnamed.ProgressUpdate;
import unnamed.RouteNavigator;
import unnamed.SavedStateController;
import unnamed.SavedStateOwnerHandle;
import unnamed.SoundEffectLambda;
import unnamed.StartDestinationProvider;
import unnamed.StateRegistry;
import unnamed.SystemBarStyle;
import unnamed.TaggedHolder;
import unnamed.ThemeMode;
import unnamed.TimerDelegate;
import unnamed.UriPermissionContext;
import unnamed.ValueHolder;

/** The activity that the launcher, the notifications and the widget open. */
public class MainActivity extends ComponentActivityBase implements SavedStateOwnerHandle {
    /** The scrims behind the navigation bar, as activity's enableEdgeToEdge gives them. */
    private static final int LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);
    private static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /** Compose's stability of the class ($stable), which composables that take the activity read: not stable. */
    public static final int STABILITY = 8;
    public static final int STABLE = STABILITY;

    /** The analytics that the object graph injects; the screen-view log fails without it. */
    public Object analytics;

    /** The navigation's entries by destination, which the object graph injects. */
    public NavResolver navEntryResolver;

    /** What the start screen depends on, and the theme's stores, as the object graph injects them. */
    public ValueHolder startDestinationProvider;
    public TimerDelegate themeModeStore;
    public TimerDelegate themeColorSchemeStore;

    /** androidx savedstate's registry controller, and its registry: the saved state kept across a new start, such as the back stack. */
    private final TaggedHolder savedStateController = new TaggedHolder(new SavedStateController(this));

    /** The navigation over the back stack that shows, once the content shows it. */
    public RouteNavigator routeNavigator;

    /** The picks that came before the content showed the navigation, handled after the pass that shows it. */
    private final List<Runnable> pendingPicks = new ArrayList<>();

    public void setRouteNavigator(RouteNavigator navigator) {
        routeNavigator = navigator;
        for (Runnable pick : pendingPicks) {
            getWindow().getDecorView().post(pick);
        }
        pendingPicks.clear();
    }

    /** Lays the window out behind the system bars, their icons light on the theme's dark ground and dark on its light one. */
    public void showBars(ThemeMode theme) {
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(LIGHT_SCRIM, DARK_SCRIM);
        boolean dark = theme == ThemeMode.Dark || theme == ThemeMode.System && statusBarStyle.detectDarkMode(getResources());
        new EdgeToEdgeImpl().setupEdgeToEdge(statusBarStyle, navigationBarStyle, getWindow(), getWindow().getDecorView(), dark, dark);
    }

    /** The document pickers of a folder of audiobooks and of a book's single file; their results come to onActivityResult. */
    private static final int PICK_FOLDER = 1;
    private static final int PICK_FILE = 2;
    public final DocumentPicker folderPicker = new DocumentPicker(this, PICK_FOLDER);
    public final DocumentPicker filePicker = new DocumentPicker(this, PICK_FILE);

    /** The saved state's key of whether the content had taken the intent's action. */
    private static final String INTENT_TAKEN = "intentTaken";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As ComponentActivity does: the saved state is restored before the lifecycle moves on.
        savedStateController.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        showBars(ThemeMode.System);
        injectDefaults();
        scanFolders();
        // The app follows the player from its start, so that a book that another controller plays shows and takes its screen's
        // controls; a player that holds no book yet (at the process's first start) gets the current book, also one whose files
        // went; one that holds a book stays as it stands.
        Injector.component().getMediaControllerConnector().launchSetup();
        // The widget's play is taken at the start that it opens, not again when the system makes the activity again with the same
        // intent: from the saved state of an activity whose content took it, or from the recent apps.
        if ((savedInstanceState != null && savedInstanceState.getBoolean(INTENT_TAKEN, true)
                || (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0)
                && "playCurrent".equals(getIntent().getAction())) {
            getIntent().setAction(null);
        }
        ComposeContent.setContent(this, new DispatchLambda(16, this));
    }

    /**
     * What the object graph does not inject yet: the analytics (the screen views go to the log), the
     * navigation's entries (AppRoutes' screens), and the start's dependencies: the app's current book and its controller, and the graph's folder stores; the theme's stores are the app's.
     */
    private void injectDefaults() {
        if (analytics == null) {
            analytics = "log";
        }
        if (navEntryResolver == null) {
            navEntryResolver = AppRoutes.resolver(this);
        }
        if (startDestinationProvider == null) {
            UriPermissionContext folders = (UriPermissionContext) Injector.component().getAppHolder().factoryProvider.get();
            AppComponent app = Injector.component();
            startDestinationProvider = new StartDestinationProvider(new PlaybackController(app.getMediaControllerConnector()), app.getCurrentBook(),
                    new FolderAccessGranter(folders));
        }
        if (themeModeStore == null) {
            themeModeStore = Injector.component().getThemeModeStore();
        }
        if (themeColorSchemeStore == null) {
            themeColorSchemeStore = Injector.component().getThemeColorSchemeStore();
        }
    }

    /** Finds the books in the stored folders of audiobooks, for the library. */
    public void scanFolders() {
        FolderAccessGranter folders = ((StartDestinationProvider) startDestinationProvider).folders;
        if (folders != null) {
            ContentRepository books = Injector.component().getContentRepository();
            MediaControllerConnector connector = Injector.component().getMediaControllerConnector();
            boolean heldGone = connector.playerBook.getValue() != null && books.active(new BookId(connector.playerBook.getValue())) == null;
            // Where the book that plays stands, which it leaves with where the scan finds it gone (one gone before keeps its place).
            kotlin.Pair<ChapterId, Long> before = connector.playerBook.getValue() == null || heldGone ? null : connector.positionIn(connector.playerBook.getValue());
            new FolderScanner(this, books).scan(folders.folders());
            BookWidget.refresh(this);
            // The book that plays stops when it leaves the library, as no screen shows its Pause then; one that the player holds
            // paused stands in the player where the scan left it (at another file when its file is gone or its first one is new),
            // and one that comes back takes its speed and skip silence again, which the player left to the book that played next: each
            // is taken up at its place, not begun afresh, unless that place is its file's start or the Current mark's place (1 ms).
            String playing = connector.playerBook.getValue();
            boolean plays = connector.getPlaybackState().getValue() == PlayState.Playing;
            BookContent held = playing == null ? null : books.active(new BookId(playing));
            kotlin.Pair<ChapterId, Long> standing = held == null ? null : connector.positionIn(playing);
            if (playing != null && plays && held == null) {
                if (before != null) books.saveProgress(new BookRef(playing), new ProgressUpdate(0, before.getSecond(), before.getFirst()), null);
                connector.pause();
            } else if (standing != null && !plays && (heldGone || !standing.getFirst().equals(held.getCurrentChapter()))) {
                connector.moveBook(playing, held.getPositionInChapter() <= 1L, () -> kotlin.Unit.INSTANCE);
            }
        }
    }

    /** The following of the event hub's requests while the activity shows. */
    private kotlinx.coroutines.Job requests;

    @Override
    protected void onStart() {
        super.onStart();
        requests = AppRoutes.followRequests(this);
    }

    @Override
    protected void onStop() {
        requests.cancel((java.util.concurrent.CancellationException) null);
        super.onStop();
    }

    /** A picked folder goes on to the choice of how it is organized, from the onboarding or the library. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != PICK_FOLDER && requestCode != PICK_FILE) || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // An activity made again while the picker showed has the result before its content shows the navigation.
        if (routeNavigator == null) {
            pendingPicks.add(() -> picked(requestCode, data));
        } else {
            picked(requestCode, data);
        }
    }

    private void picked(int requestCode, Intent data) {
        FolderAddMode entryPoint = routeNavigator.getTop() instanceof OnboardingRoute ? FolderAddMode.Onboarding : FolderAddMode.Default;
        PickResultHandler handler = new PickResultHandler(entryPoint, routeNavigator, ((StartDestinationProvider) startDestinationProvider).folders);
        new DispatchLambda(0, handler).combine(requestCode == PICK_FILE ? PickKind.File : PickKind.Folder, data.getData());
        // A picked file is a book at once; a folder waits for its kind on the import screen.
        if (requestCode == PICK_FILE) {
            scanFolders();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.saveState(outState);
        // The content takes the widget's play at its first pass, once the window shows it.
        outState.putBoolean(INTENT_TAKEN, !"playCurrent".equals(getIntent().getAction()));
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        return (StateRegistry) savedStateController.second;
    }

    /** Back closes the library's search while it shows, else goes down the back stack; on the start screen it leaves. */
    @Override
    public void onBackPressed() {
        LibrarySearch search = Injector.component().getLibrarySearch();
        if (routeNavigator != null && routeNavigator.getTop() instanceof HomeRoute && Boolean.TRUE.equals(search.active.getValue())) {
            search.close();
            return;
        }
        if (routeNavigator == null || !routeNavigator.back()) {
            super.onBackPressed();
        }
    }
}
