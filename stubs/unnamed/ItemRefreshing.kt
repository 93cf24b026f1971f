/*
 * Stand-in for a Compose library's item refresh: items found again by name in a store, and
 * Compose foundation's MutatorMutex with its owners, and the animator duration-scale observer.
 */
package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

/** An item known by its name. */
interface NamedItem {
    val name: String
}

/** The store that an item is found in again by its name. */
interface ItemStore {
    fun find(name: String): Any?
}

class ItemRefresher(@JvmField val store: ItemStore)

/** Compose foundation's MutatorMutex.Mutator: a mutation's priority and its job. */
class MutationOwner(@JvmField val priority: ImageTarget, @JvmField val job: Job) {
    fun canInterrupt(other: MutationOwner) = priority >= other.priority
}

/** Compose foundation's MutatorMutex: one mutation at a time; a new one of equal or higher priority cancels the running one. */
class MutationMutex {
    @JvmField val currentOwner = AtomicReference<MutationOwner?>(null)
    @JvmField val lock = Mutex()

    companion object {
        fun tryMutateOrCancel(mutex: MutationMutex, owner: MutationOwner) {
            while (true) {
                val current = mutex.currentOwner.get()
                if (current == null || owner.canInterrupt(current)) {
                    if (mutex.currentOwner.compareAndSet(current, owner)) {
                        current?.job?.cancel(CancellationException("Mutation interrupted"))
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}

/** Compose's observer of the animator duration scale setting: each change is signalled on the channel. */
class DurationScaleObserver(private val changes: SendChannel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
