package unnamed

import android.os.SystemClock
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation
import voice.core.data.repo.internals.AppDb

/** After the timeout, the callback runs on the connector's scope. */
class ScheduleTimeoutAction(
    val connector: MediaControllerConnector,
    completion: Continuation<Any?>?,
    val owner: MediaControllerConnector,
    val callback: CompletionCallback,
    val timeout: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        delay(timeout)
        callback.invoke()
    }
}

/**
 * Connects the controller and prepares the current book on it where its player holds no book yet (kind 3): one that holds a book
 * stays as it stands.
 */
class ConnectorAction(val connector: MediaControllerConnector, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Any?, Any?> by ControllerCommandAction(connector, {}, true)

/**
 * Connects the controller, follows its player before the current book is prepared (a player that another controller set to play
 * before a book was loaded starts at the prepare), and runs the command on the controller.
 */
class ControllerCommandAction(val connector: MediaControllerConnector, val command: (MediaControllerSession) -> Unit,
    private val emptyOnly: Boolean = false) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        val controller = suspendCall { connector.connect(it) } as MediaControllerSession? ?: return@startBody Unit
        connector.follow(controller)
        if (emptyOnly && controller.currentMediaItem() != null) return@startBody Unit
        if (suspendCall { MediaControllerConnector.isSessionCompatible(connector, controller, it) } == true) {
            command(controller)
        }
        Unit
    }
}

/** Calls a function written in the compiled style, which takes the caller's continuation as its last argument. */
suspend fun suspendCall(call: (Continuation<Any?>) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

/**
 * The settings' skips at a chapter's start and end, in seconds: while a book plays, a chapter that begins is moved past its skip at
 * start, and one that comes within its skip at end of its end (as far as its duration is known) gives way to the book's next chapter,
 * or for the last one to a pause at the book's end. A chapter is a file, or one of the chapters that an MP4 file lists in it. A file
 * that the player played to its end gives way to the next one too.
 */
class ChapterSkips(private val connector: MediaControllerConnector, private val books: ContentRepository,
    private val skipAtStart: TimerDelegate, private val skipAtEnd: TimerDelegate) {
    /** The chapter that played at the last look: its file and where it starts there (-1 in an opening before its first listed chapter). */
    private var chapter: Pair<ChapterId, Long>? = null

    /** When the skips last looked, or the player began to play: a look that comes later sees a load afresh played on further. */
    private var lookedAt = 0L

    /** The player's speed when the skips last looked (or the player began to play): a look after a new speed counts the faster of the two. */
    private var lookedSpeed = 1f

    /** The chapters of the book that the skips last looked at while they held the file that played: where a file that a start found gone since stood. */
    private var lookedChapters: List<ChapterId> = emptyList()

    /** Whether the player last played its file to its end and the next chapter played on from there. */
    var movedOn = false
        private set

    init { connector.unlooked = ::unlooked }

    /** Where the chapters that the scan read from the file start in it, or else its start alone. */
    private fun starts(file: ChapterId): List<Long> {
        val database = Injector.component().appHolder.accountProvider.get() as AppDb
        val read = runBlocking { database.chapterDao().chapters(listOf(file)) as List<Chapter> }
        return read.firstOrNull()?.markData.orEmpty().map { it.startMs }.ifEmpty { listOf(0L) }
    }

    /** The book that the player holds, which the skips follow. */
    private fun playerBook() = connector.playerBook.value?.let { BookId(it) }

    fun follow() = MainScope().launch {
        var playing = false
        // A new speed of the player looks again at once, and then once a second of the book's own time, so that a skip's window is met at any speed.
        connector.playbackState.combine(connector.speed, ::Pair).collectLatest { (state, speed) ->
            if (playing && state != PlayState.Playing) {
                movedOn = false
                playerBook()?.let { books.get(it) }?.let { unlooked(it); ended(it) }
            }
            if (!playing && state == PlayState.Playing) looked(connector.playedSpeed, connector.playedAt)
            playing = state == PlayState.Playing
            while (state == PlayState.Playing) {
                // A look due before a pause or stop told to the player reaches the play state waits for it, which leaves the chapter to the
                // pause (unlooked), as a move would play on; a play told again meanwhile looks at once.
                if (!connector.playerPlays()) { yield(); continue }
                // A book that left the library plays no more: its item (another controller's), which the connector refuses, is not skipped into.
                books.active(playerBook())?.let { skip(it) }
                delay((1000 / speed).toLong())
            }
        }
    }

    private fun skip(book: BookContent) {
        val (playing, position) = connector.positionIn(book.id.value) ?: return
        if (playing in book.chapters) lookedChapters = book.chapters
        val starts = starts(playing)
        val index = starts.indexOfLast { it <= position }
        // Before the file's first listed chapter (an opening that the list leaves out) nothing is skipped; that chapter begins after it.
        if (index < 0) {
            chapter = playing to -1L
            return
        }
        val began = began(book, playing, position, starts, index)
        looked(connector.speed.value)
        connector.loadedAfresh.remove(book.id.value)
        chapter = playing to starts[index]
        val startMs = (skipAtStart.values.value as Int) * 1000L
        // A file that a start found gone has no known end of its own, but its own chapters' ends are known.
        val duration = books.progress(book).chapters.firstOrNull { it.chapter == playing }?.position ?: Long.MAX_VALUE
        val end = starts.getOrNull(index + 1) ?: duration
        val next = book.chapters.getOrNull(book.chapters.indexOf(playing) + 1)
        if (began && position - starts[index] < startMs) {
            BookScreen.playFrom(book, playing, starts[index] + startMs)
            connector.loadedAfresh.remove(book.id.value)
        } else if (end != Long.MAX_VALUE && position >= end - (skipAtEnd.values.value as Int) * 1000L) {
            when {
                index + 1 < starts.size -> BookScreen.playFrom(book, playing, end + startMs)
                next != null -> BookScreen.playFrom(book, next, into(next))
                // The last one leaves the book at its end, as completed.
                else -> connector.moveBook(book.id.value) {
                    books.saveProgress(BookRef(book.id.value), ProgressUpdate(0, duration, playing), null)
                }
            }
        }
    }

    /** Notes a look now (or a play that begins to look, as the player began to play), at the speed. */
    private fun looked(speed: Float, at: Long = SystemClock.uptimeMillis()) {
        lookedAt = at
        lookedSpeed = speed
    }

    /** Whether the look counts the chapter at the index of the playing file's starts as begun since the last look. */
    private fun began(book: BookContent, playing: ChapterId, position: Long, starts: List<Long>, index: Int): Boolean {
        // A chapter begins when it follows another or is loaded afresh (chosen again, a bookmark, a mark), not at a seek back in it,
        // nor at the first look after another book or a new start where its item was taken up at the book's place inside it (past
        // its first millisecond, the Current mark's place, and before the next chapter of its file), while the player holds that item.
        val resumed = chapter?.first !in book.chapters && connector.takenUp.let {
            it != null && it.first == playing && it.second > starts[index] + 1 && starts.indexOfLast { start -> start <= it.second } == index
        }
        // A load afresh begins the chapter that the player plays on from where it put the book, within a look's second, or as far
        // as it played since the last look where this one (or the pause) comes later.
        val since = ((SystemClock.uptimeMillis() - lookedAt) * maxOf(lookedSpeed, connector.speed.value)).toLong()
        val loaded = connector.loadedAfresh[book.id.value]?.let { (file, at) -> file == playing && position - at in 0..maxOf(1000L, since) } == true
        return (playing to starts[index]) != chapter && !resumed || loaded
    }

    /** At a pause before the look, a chapter that the look counts as begun, its skip not yet run, stays begun at the pause's place, as at a load afresh. */
    private fun unlooked(book: BookContent) {
        val (playing, position) = connector.positionIn(book.id.value) ?: return
        val starts = starts(playing)
        val index = starts.indexOfLast { it <= position }
        if (index >= 0 && began(book, playing, position, starts, index)) connector.loadedAfresh[book.id.value] = playing to position
    }

    /**
     * Where the player played its file to its end (which may come a little before the duration that the retriever told, or with
     * none told), the next chapter plays; after the last one the book stands at its end. A pause, such as the sleep timer's, past a
     * chapter's known end before the next look pauses there.
     */
    private fun ended(book: BookContent) {
        if (!connector.playerEnded()) return
        val file = connector.positionIn(book.id.value)?.first
        // A file that a start found gone while it played gives way to the next chapter left after it at the last look, or where none is
        // left (renamed, as a tagger renames a book's files) to the one that stands in its next place, or else the book stands at its end.
        val (chapter, next) = if (file == null || file in book.chapters || file !in lookedChapters) {
            book.currentChapter to book.chapters.getOrNull(book.chapters.indexOf(book.currentChapter) + 1)
        } else lookedChapters.indexOf(file).let { at ->
            book.chapters.last() to (lookedChapters.drop(at + 1).firstOrNull { it in book.chapters } ?: book.chapters.getOrNull(at + 1))
        }
        val duration = books.progress(book).chapters.firstOrNull { it.chapter == chapter }?.position ?: return
        if (next != null) {
            movedOn = true
            BookScreen.playFrom(book, next, into(next))
        } else if (chapter != book.currentChapter || book.positionInChapter < duration) connector.moveBook(book.id.value) {
            books.saveProgress(BookRef(book.id.value), ProgressUpdate(0, duration, chapter), null)
        }
    }

    /** Where the next file plays from: past the skip at start, or from its start where an opening comes before its first listed chapter. */
    private fun into(file: ChapterId) = if (starts(file).first() > 0L) 0L else (skipAtStart.values.value as Int) * 1000L
}
