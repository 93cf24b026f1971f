package unnamed

import android.app.Application
import javax.inject.Provider

/** The program's object graph, as the parts that look it up see it; the App holds it. */
interface AppComponent {
    /** Saves edited covers. */
    val imageSaver: Provider<ImageSaver>

    /** The providers of the program's objects. */
    val appHolder: AppHolder

    /** The theme's stores, which MainActivity reads and the settings write. */
    val themeModeStore: TimerDelegate
    val themeColorSchemeStore: TimerDelegate

    /** The settings' stores: the seconds skipped at a chapter's start and end, and the automatic sleep timer. */
    val skipAtStartStore: TimerDelegate
    val skipAtEndStore: TimerDelegate
    val autoSleepTimerStore: TimerDelegate

    /** The library's layout store (a LayoutMode), and its search. */
    val gridModeStore: TimerDelegate
    val librarySearch: LibrarySearch

    /** The books' contents, which the library shows. */
    val contentRepository: ContentRepository

    /** The book that plays, and the controller that plays it in PlaybackService. */
    val currentBook: CurrentBookPrefs
    val mediaControllerConnector: MediaControllerConnector

    /** The sleep timer that the player screen starts. */
    val sleepTimer: SleepTimer
}

/** The running application's object graph, for the parts that are not injected. */
object AppHolders {
    @JvmStatic
    fun current(): Any = Injector.component().appHolder
}

/** The graph of the application, made when it is first asked for. */
fun AppComponent(application: Application): AppComponent = application as AppComponent
