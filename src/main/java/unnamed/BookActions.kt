package unnamed

/** A book, by its id. */
data class BookRef(val id: String)

/** A chapter of a book, by its file's uri. */
data class ChapterId(@JvmField val value: String)

/** CategoryMarkResolver's name for a chapter's id. */
typealias ChapterRef = ChapterId

/** A chapter of a book and its duration in milliseconds. */
data class ChapterProgress(val chapter: ChapterId, val position: Long)

/** Where a book stands: its chapters, and the chapter and position that playback is at. */
data class BookProgress(val book: BookRef, val chapters: List<ChapterProgress>, val currentChapter: ChapterId, val position: Long)

/** A new position in a book (kind 0: set from the book's menu): the chapter and the position in it. */
data class ProgressUpdate(val kind: Int, val position: Long, val chapter: ChapterId?)

/** The request to search the internet for a book's cover, posted to the event hub. */
data class InternetCoverRequest(val book: BookRef?)

/**
 * The actions of a book's menu: its cover from the internet or from a file, its title, the deletion
 * of its file, and its marks as not started, current or completed.
 */
enum class BookAction {
    InternetCover,
    FileCover,
    Title,
    DeleteBook,
    BookCategoryMarkAsNotStarted,
    BookCategoryMarkAsCurrent,
    BookCategoryMarkAsCompleted,
}

/** Where a book's progress puts it: started and not done, not started, or completed. */
enum class ProgressStates {
    Current,
    NotStarted,
    Completed;

    companion object {
        /** At the first chapter's start a book is not started; at the last chapter's end it is completed. */
        @JvmStatic
        fun stateOf(progress: BookProgress): ProgressStates {
            val first = progress.chapters.first()
            val last = progress.chapters.last()
            return when {
                progress.currentChapter == last.chapter && progress.position >= last.position -> Completed
                progress.currentChapter == first.chapter && progress.position == 0L -> NotStarted
                else -> Current
            }
        }
    }
}

/** The books' progress store: a book's progress (null for an unknown book), and a new position for it. */
interface BookProgressRepository {
    fun loadProgress(book: BookRef?, completion: CoroutineContinuation?): Any?

    fun saveProgress(book: BookRef, update: ProgressUpdate, completion: CoroutineContinuation?): Any?
}

/** The actions that a book's menu offers, and what choosing one does. */
interface BookActionProvider {
    fun availableActions(book: BookRef?, completion: CoroutineContinuation?): Any?

    fun performAction(book: BookRef?, action: BookAction?, completion: CoroutineContinuation?): Any?
}

/** The event hub as its senders see it. */
interface EventChannel {
    fun post(event: Any?)
}
