/*
 * Stand-in for androidx DataStore's update: the transform runs under the store's lock, and a
 * changed value is written and then published.
 */
@file:JvmName("DataStoreOps")

package unnamed

import kotlinx.coroutines.sync.withLock

@Suppress("UNCHECKED_CAST")
suspend fun updateStoreData(store: TimerDelegate, transform: Any?): Any? {
    val block = CoroutineBuilders2.asFunction(transform) as suspend (Any?) -> Any?
    return store.mutex.withLock {
        val current = store.values.value
        val updated = block(current)
        if (updated != current) {
            store.write(updated)
            store.values.value = updated
        }
        updated
    }
}
