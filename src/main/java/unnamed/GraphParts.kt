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

/**
 * The media browser's tree of books: the root holds the recent book (the current one) and the library's books; a book holds its
 * chapters (an MP4 file's own, clipped from it, or its files). Each item's id is its JSON media tag; a chapter's id in its tag is
 * its file's uri, and where the file lists chapters, the uri and the chapter's start.
 */
class BrowseTree(private val context: Context) {
    private val repository get() = Injector.component().contentRepository

    fun root(): PlayableItem = ComposeUtils.buildMediaItem(context.getString(com.jinn.Voice.R.string.app_name), MediaTag.Root, true, false,
        null, null, null, null, null, MediaKind.Folder, 0x20 or 0x80 or 0x100 or 0x200 or 0x400)

    /** A book as the tree shows it, under its own tag or the recent book's: browsable under its own, with its cover as its artwork. */
    private fun book(content: BookContent, tag: MediaTag = MediaTag.BookTag(content.id.value)): PlayableItem =
        ComposeUtils.buildMediaItem(content.name, tag, tag is MediaTag.BookTag, true, content.author, null,
            content.cover?.takeIf { it.exists() }?.let { Uri.fromFile(it) }, null, null, MediaKind.AudioBook, 0x80 or 0x200 or 0x400)

    /** A book's chapter in the tree: its id in its tag, its file and where it starts there, and its item. */
    private class Chapter(val id: String, val file: ChapterId, val start: Long, val item: PlayableItem)

    /** A book's chapters, each with its file and where it starts and ends there. */
    private fun chapters(content: BookContent): List<Chapter> {
        val places = BookScreen.chapters(content)
        val durations = repository.progress(content).chapters.associate { it.chapter to it.position }
        return places.mapIndexed { index, (file, start, title) ->
            val listed = places.count { it.first == file } > 1 || start > 0L
            val id = if (listed) "${file.value}#$start" else file.value
            val end = places.getOrNull(index + 1)?.takeIf { it.first == file }?.second ?: durations[file]?.takeIf { it != Long.MAX_VALUE }
            val clip = ClipConfig(ClipConfigBuilder().apply { startPositionMs = start; if (end != null && listed) endPositionMs = end })
            Chapter(id, file, start, ComposeUtils.buildMediaItem(title, MediaTag.ChapterTag(content.id.value, id), false, true, content.name,
                Uri.parse(file.value), null, end?.let { it - start }, clip, MediaKind.Chapter, 0x100))
        }
    }

    private fun active(id: String?) = repository.active(id?.let { BookId(it) })

    /** The recent book: the current one, while the library holds it. */
    private fun recent() = active(Injector.component().currentBook.currentBook.value?.value)

    fun item(id: String): PlayableItem? = when (val tag = ComposeUtils.parseMediaTag(id)) {
        MediaTag.Root -> root()
        MediaTag.Recent -> recent()?.let { book(it, MediaTag.Recent) }
        is MediaTag.BookTag -> active(tag.bookId)?.let { book(it) }
        is MediaTag.ChapterTag -> active(tag.bookId)?.let { chapters(it).firstOrNull { chapter -> chapter.id == tag.chapterId }?.item }
        null -> null
    }

    /** The items under the id: the root's recent book and books, or a book's chapters; null for an id that names no parent. */
    fun children(id: String): List<PlayableItem>? = when (val tag = ComposeUtils.parseMediaTag(id)) {
        MediaTag.Root -> listOfNotNull(recent()?.let { book(it, MediaTag.Recent) }) +
            (repository.books.value as List<BookContent>).filter { it.isActive }.map { book(it) }
        is MediaTag.BookTag -> active(tag.bookId)?.let { content -> chapters(content).map { it.item } }
        else -> null
    }

    /** The books whose name or author has words that begin with the query's words, as the library's search finds them. */
    fun search(query: String): List<PlayableItem> = LibraryScreen.searchBooks(repository, query).map { book(it) }

    /**
     * The player's item and place for the id: a book (the recent one too) from where it stands, a chapter from its start; null for
     * an id that names neither.
     */
    fun playable(id: String): Pair<PlayableItem, Long>? {
        val (content, place) = when (val tag = ComposeUtils.parseMediaTag(id)) {
            MediaTag.Recent -> recent()?.let { it to (it.currentChapter to it.positionInChapter) }
            is MediaTag.BookTag -> active(tag.bookId)?.let { it to (it.currentChapter to it.positionInChapter) }
            is MediaTag.ChapterTag -> active(tag.bookId)?.let { content ->
                chapters(content).firstOrNull { it.id == tag.chapterId }?.let { content to (it.file to it.start) }
            }
            else -> null
        } ?: return null
        return Injector.component().mediaControllerConnector.repository.toMediaItem(BookEntry(SessionKey(content.id.value), place.first.value)) to
            place.second
    }
}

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
