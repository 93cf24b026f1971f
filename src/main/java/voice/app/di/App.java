/*
 * Builds the app's object graph: onCreate makes the AppHolder, then hands the App to Injector, and
 * every other getter creates its object on first call and caches it, under the App's lock.
 * Settings live in TimerDelegate stores, each a JSON file in the datastore folder with a
 * serializer and a starting value. The first call to getMediaControllerConnector wires the chapter
 * skips, the automatic sleep timer and the widget to the connector's playback state and player
 * book. getLibrarySearch reads appHolder, so it needs onCreate to have run.
 */
package voice.app.di;

import android.app.Application;
import java.io.File;
import java.util.Collections;
import javax.inject.Provider;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.AccentColor;
import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.AutoSleepTimer;
import unnamed.BookEntryLoader;
import unnamed.BookWidget;
import unnamed.ChapterSkips;
import unnamed.CodecFactory;
import unnamed.ContentRepository;
import unnamed.CoverFiles;
import unnamed.CurrentBookPrefs;
import unnamed.CurrentBookSession;
import unnamed.DurationValue;
import unnamed.ImageSaver;
import unnamed.Injector;
import unnamed.LayoutMode;
import unnamed.LibrarySearch;
import unnamed.LocalDefaults;
import unnamed.MediaControllerConnector;
import unnamed.MediaSupportHelper;
import unnamed.NamedTypeSerializer;
import unnamed.SleepTimer;
import unnamed.SleepTimerSettings;
import unnamed.SleepTimerSettingsSerializer;
import unnamed.SoundPlayer;
import unnamed.ThemeMode;
import unnamed.TimerDelegate;
import unnamed.TimerSettings;
import voice.core.data.repo.internals.AppDb;

/** The program's Application: AppHolder's constructor takes it and builds the object graph. */
public class App extends Application implements AppComponent {
    /**
     * Each field below stays null until its getter first runs, then holds the one instance that
     * getter returns from then on.
     */
    private ImageSaver imageSaver;
    private AppHolder appHolder;
    private TimerDelegate themeModeStore;
    private TimerDelegate themeColorSchemeStore;
    private TimerDelegate gridModeStore;
    private TimerDelegate skipAtStartStore;
    private TimerDelegate skipAtEndStore;
    private TimerDelegate autoSleepTimerStore;
    private SleepTimer sleepTimer;
    private LibrarySearch librarySearch;
    private ContentRepository contentRepository;
    private CurrentBookPrefs currentBook;
    private MediaControllerConnector mediaControllerConnector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before Injector.set, so getAppHolder never returns null to code that reaches the
        // App through Injector.
        appHolder = new AppHolder(this);
        Injector.set(this);
    }

    @Override
    public AppHolder getAppHolder() {
        return appHolder;
    }

    @Override
    public synchronized TimerDelegate getThemeModeStore() {
        // Synchronized check-then-create, so two threads asking at once still get the same store
        // and never two stores on one file.
        if (themeModeStore == null) {
            themeModeStore = store("themeMode", new NamedTypeSerializer(ThemeMode.class.getName(), ThemeMode.values()), ThemeMode.System);
        }
        return themeModeStore;
    }

    @Override
    public synchronized TimerDelegate getThemeColorSchemeStore() {
        if (themeColorSchemeStore == null) {
            themeColorSchemeStore = store("themeColorScheme", new NamedTypeSerializer(AccentColor.class.getName(), AccentColor.values()), AccentColor.Dynamic);
        }
        return themeColorSchemeStore;
    }

    @Override
    public synchronized TimerDelegate getGridModeStore() {
        if (gridModeStore == null) {
            // Starts from List layout until the stored value says otherwise.
            gridModeStore = store("gridMode", (KSerializer) new LocalDefaults(1).get(), LayoutMode.List);
        }
        return gridModeStore;
    }

    @Override
    public synchronized TimerDelegate getSkipAtStartStore() {
        if (skipAtStartStore == null) {
            // Both skip stores start from 0 and are read together by ChapterSkips in
            // getMediaControllerConnector.
            skipAtStartStore = store("skipAtStart", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), 0);
        }
        return skipAtStartStore;
    }

    @Override
    public synchronized TimerDelegate getSkipAtEndStore() {
        if (skipAtEndStore == null) {
            skipAtEndStore = store("skipAtEnd", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), 0);
        }
        return skipAtEndStore;
    }

    @Override
    public synchronized TimerDelegate getAutoSleepTimerStore() {
        if (autoSleepTimerStore == null) {
            autoSleepTimerStore = store("autoSleepTimer", SleepTimerSettingsSerializer.INSTANCE, SleepTimerSettings.DEFAULT);
        }
        return autoSleepTimerStore;
    }

    /**
     * The sleep timer of the player screen, on the main thread's clock. Its own settings and fade have no stores: while
     * the app runs they hold the automatic sleep timer's duration, no end of the app, and no fade.
     */
    @Override
    public synchronized SleepTimer getSleepTimer() {
        if (sleepTimer == null) {
            // The duration is read once, when the timer is built: later changes to the automatic
            // sleep timer store do not reach this timer's settings.
            long duration = ((SleepTimerSettings) getAutoSleepTimerStore().values.getValue()).duration;
            File none = new File(stores(), "none");
            // Calling getMediaControllerConnector here does not loop back: the connector only
            // holds this::getSleepTimer as a method reference, and the lock is reentrant on the
            // same thread.
            sleepTimer = new SleepTimer(getMediaControllerConnector(), new MediaSupportHelper(this, (byte) 0),
                    new TimerDelegate(none, null, new TimerSettings(duration, false), Collections.emptyList()), getMediaControllerConnector(),
                    new TimerDelegate(none, null, new DurationValue(0L), Collections.emptyList()), Dispatchers::getMain, new CodecFactory(0), new SoundPlayer());
        }
        return sleepTimer;
    }

    @Override
    public synchronized LibrarySearch getLibrarySearch() {
        if (librarySearch == null) {
            // Needs onCreate to have set appHolder, or this throws a NullPointerException.
            librarySearch = new LibrarySearch(((AppDb) appHolder.accountProvider.get()).recentSearchDao());
        }
        return librarySearch;
    }

    @Override
    public synchronized ContentRepository getContentRepository() {
        if (contentRepository == null) {
            // Starts from an empty list when contents.json has nothing yet.
            contentRepository = new ContentRepository(store("contents", ContentRepository.storeSerializer(), Collections.emptyList()));
        }
        return contentRepository;
    }

    @Override
    public synchronized CurrentBookPrefs getCurrentBook() {
        if (currentBook == null) {
            // A null start means no current book until one is stored.
            currentBook = new CurrentBookPrefs(store("currentBook", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), null));
        }
        return currentBook;
    }

    @Override
    public synchronized MediaControllerConnector getMediaControllerConnector() {
        if (mediaControllerConnector == null) {
            // One loader serves as both of the connector's loader arguments.
            BookEntryLoader books = new BookEntryLoader(getContentRepository());
            mediaControllerConnector = new MediaControllerConnector(this, new CurrentBookSession(getCurrentBook()), books, books);
            // Set right after construction, before anything below starts following the connector's
            // playback state.
            mediaControllerConnector.books = getContentRepository();
            ChapterSkips skips = new ChapterSkips(mediaControllerConnector, getContentRepository(), getSkipAtStartStore(), getSkipAtEndStore());
            // Each follow runs once, because it sits inside the null check; getContentRepository
            // and the skip stores return the same cached instances on every call.
            new AutoSleepTimer(getAutoSleepTimerStore(), this::getSleepTimer, skips).follow(mediaControllerConnector.getPlaybackState(),
                    mediaControllerConnector.playerBook);
            skips.follow();
            BookWidget.follow(this, mediaControllerConnector.getPlaybackState(), mediaControllerConnector.playerBook, getCurrentBook().currentBook);
        }
        return mediaControllerConnector;
    }

    /** The stores' folder in the app's files. */
    private File stores() {
        // Builds the path on each call and does not create the folder.
        return new File(getFilesDir(), "datastore");
    }

    /** The store of the name in the stores' folder, with its serializer and the value it starts from. */
    private TimerDelegate store(String name, KSerializer serializer, Object defaultValue) {
        // For example, "gridMode" gives files/datastore/gridMode.json; each call makes a new
        // delegate, so only the caching getters keep one per file.
        return new TimerDelegate(new File(stores(), name + ".json"), serializer, defaultValue, Collections.emptyList());
    }

    @Override
    public Provider<ImageSaver> getImageSaver() {
        // The ImageSaver is created on the first get, not when the provider is handed out, and it
        // uses the same App lock as the other getters.
        return () -> {
            synchronized (this) {
                if (imageSaver == null) {
                    imageSaver = new ImageSaver(CoverFiles.of(this));
                }
                return imageSaver;
            }
        };
    }
}
