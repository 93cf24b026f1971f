/*
 * Keeps the page view history short: it first deletes the records for the current page, then lists
 * the remaining pages that have a last view time, most recent first, and deletes every page after
 * the seventh. Each call is awaited before the next starts.
 */
package unnamed

import kotlin.collections.drop

class PageHistoryTrimmer(val repository: MetadataRepository) {

    suspend fun prune(currentPageId: String) {
        repository.coListContainers(false, true) { callback ->
            deleteAll(
                query = "${Field.ITEM_ID} = ?",
                args = arrayOf(currentPageId),
                onResult = callback,
            )
        }

        val pageIds: List<String> =
            repository.coListContainers(true, false) { callback ->
                list(
                    itemNames = listOf(Field.ITEM_ID),
                    query = "${Field.LAST_PRIMARY_VIEW} IS NOT NULL",
                    sort = FieldKey(Field.LAST_PRIMARY_VIEW),
                    order = DatabaseField.Order.DESCENDING,
                    mapper = { cursor -> cursor.string },
                    onResult = callback,
                )
            }

        // With seven or fewer viewed pages nothing beyond the current page is deleted.
        if (pageIds.size <= 7) {
            return
        }

        // The ids come most recent first, so dropping the first 7 leaves the older ones to delete;
        // with 10 ids, the 7 most recent stay and 3 are deleted.
        val toRemove = pageIds.drop(7)

        // One delete per old page, run in order; an exception stops the deletes that follow.
        toRemove.forEach { pageId -> repository.coListContainers(false, true) { callback ->
            deleteAll(
                query = "${Field.ITEM_ID} = ?",
                args = arrayOf(pageId),
                onResult = callback,
            )
        } }
    }
}
