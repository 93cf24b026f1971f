package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The columns of the viewed pages' table. */
object Field {
    const val ITEM_ID = "item_id"
    const val LAST_PRIMARY_VIEW = "last_primary_view"
}

/** A column to sort by. */
class FieldKey(val name: String)

object DatabaseField {
    enum class Order { ASCENDING, DESCENDING }
}

/** The first column of the cursor's row, as text. */
val Cursor.string: String get() = getString(0)

/** The queries that a repository's block runs on the table of viewed pages. */
class MetadataQueries(private val database: SQLiteDatabase) {
    /** Deletes the matching rows, then tells onResult it is done. */
    fun deleteAll(query: String, args: Array<String>, onResult: (Unit) -> Unit) {
        database.delete(MetadataRepository.TABLE, query, args)
        onResult(Unit)
    }

    fun <T> list(
        itemNames: List<String>,
        query: String,
        sort: FieldKey,
        order: DatabaseField.Order,
        mapper: (Cursor) -> T,
        onResult: (List<T>) -> Unit,
    ) {
        val direction = if (order == DatabaseField.Order.DESCENDING) "DESC" else "ASC"
        database.query(MetadataRepository.TABLE, itemNames.toTypedArray(), query, null, null, null, "${sort.name} $direction")
            .use { cursor ->
                val rows = ArrayList<T>()
                while (cursor.moveToNext()) rows.add(mapper(cursor))
                onResult(rows)
            }
    }
}

/**
 * The store of viewed pages: each page's id and when it was last viewed. A block runs its queries
 * and hands its result to the callback, which the suspending call returns.
 */
class MetadataRepository(private val database: SQLiteDatabase) {
    init {
        database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (${Field.ITEM_ID} TEXT NOT NULL, ${Field.LAST_PRIMARY_VIEW} INTEGER)")
    }

    suspend fun <T> coListContainers(readOnly: Boolean, write: Boolean, block: MetadataQueries.((T) -> Unit) -> Unit): T =
        suspendCancellableCoroutine { continuation ->
            MetadataQueries(database).block { result -> continuation.resume(result) }
        }

    companion object {
        const val TABLE = "viewed_pages"
    }
}
