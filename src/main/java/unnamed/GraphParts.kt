package unnamed

import android.content.Context
import android.net.Uri

/** The object graph as a composable scope sees it. */
class AppHolderScope(@JvmField val component: AppHolder)

/** The settings that the app starts with before any are stored. */
class DefaultSettings

/** What runs when the app starts: the event hub, the clock and the parts that start with the app. */
class StartupCoordinator(
    @JvmField val eventDispatcher: EventDispatcher,
    @JvmField val defaultSettings: DefaultSettings,
    @JvmField val reporter: ProfileInstallReporter,
    @JvmField val clockSource: ClockSource,
    @JvmField val parts: Set<*>,
)

/** Imports the folders that the user grants access to, and tells the library. */
class FolderAccessHandler(
    @JvmField val folders: UriPermissionContext,
    @JvmField val eventDispatcher: EventDispatcher,
    @JvmField val contents: ContentRepository,
)

/** The sessions that hold uri permissions while folders are imported. */
class SessionTracker

/**
 * The audiobook folders: the four folder stores (by kind: root folders, author folders, single
 * files and single folders), with the context that grants their uri permissions (host) and the
 * one their documents are read in (documents).
 */
class UriPermissionContext(
    @JvmField val audiobookFolders: TimerDelegate,
    @JvmField val singleFolderFolders: TimerDelegate,
    @JvmField val singleFileFolders: TimerDelegate,
    @JvmField val authorFolders: TimerDelegate,
    @JvmField val context: Context,
    @JvmField val host: ContextHolder,
    @JvmField val sessions: SessionTracker,
    @JvmField val documents: MediaSupportHelper,
)

/** A document by its uri, read in a context; a top document of a grant has no parent. */
class UriDocument(@JvmField val context: Context, @JvmField val uri: Uri, @JvmField val parent: UriDocument?)

/** An audiobook folder as granted: its document and the uri that the grant holds. */
class FileUriResult(@JvmField val document: UriDocument, @JvmField val uri: Uri)

/** The recent library searches, through their DAO. */
class BatchedItemCache(@JvmField val dao: voice.core.data.repo.internals.RecentSearchDao)

/** The books' contents, through their DAO. */
class QueueSource(@JvmField val dao: voice.core.data.repo.internals.BookContentDao)

/** The library's books: their contents and the recent searches over them. */
class QueueRepository(@JvmField val searches: BatchedItemCache, @JvmField val contents: QueueSource)

/** The media browser's tree of books. */
class BrowseTree

/** Two parts that a provider hands on together, and whether the second is optional. */
class ValueBundle(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val optional: Boolean)

/** A key by number. */
class IntToken(@JvmField val value: Int)

/** A context with the MP4 chapter parser that reads its files. */
class ContextBinding {
    @JvmField
    var context: Context? = null

    @JvmField
    var tagged: TaggedHolder? = null
}
