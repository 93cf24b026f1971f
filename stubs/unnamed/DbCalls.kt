/*
 * Stand-in for Room's DBUtil.performSuspending: runs a DAO's block on a connection of the
 * database off the main thread, in a transaction when asked.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DbCalls {
    @JvmStatic
    suspend fun performSuspending(block: (DbConnection) -> Any?, database: WritableDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        withContext(Dispatchers.IO) {
            val connection = SupportConnection(database)
            if (!inTransaction) {
                return@withContext block(connection)
            }
            database.beginTransaction()
            try {
                val result = block(connection)
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
}
