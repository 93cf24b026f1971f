package unnamed

import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json

/** A bookmark's id. */
data class BookmarkId(val value: UUID)

/** A place in a book that the listener (or the sleep timer) marked: its chapter, its time there and its title. */
data class Bookmark(
    val bookId: BookId,
    val chapterId: ChapterId,
    val title: String?,
    val time: Long,
    val addedAt: Instant,
    val setBySleepTimer: Boolean,
    val id: BookmarkId,
)

/** A chapter file of a book as the database keeps it: its name, duration, file state and the marks read from it. */
data class Chapter(
    val id: ChapterId,
    val name: String?,
    val duration: Long,
    val fileLastModified: Instant,
    val fileSize: Long,
    val markData: List<MarkData>,
)

/** The database's converters: the JSON that list columns are kept in. */
class DaoConverters {
    @JvmField
    val json = Json
}
