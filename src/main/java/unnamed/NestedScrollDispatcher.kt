/*
 * Forwards fling velocities from the attached nested-scroll node to its parent and returns what
 * the parent consumed, packed as a Velocity. Both dispatch methods look up the parent on every
 * call, so they follow whatever node is currently stored in nestedScrollNode. Pre-fling reports
 * zero when there is no node or parent. coroutineScope resolves its scope lazily through
 * calculateNestedScrollScope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    @JvmField
    var nestedScrollNode: NestedScrollNode? = null

    @JvmField
    var lastKnownParentNode: NestedScrollNode? = null

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var calculateNestedScrollScope: () -> Any? = NestedScopeGetter(13, this)

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val parent = nestedScrollNode?.parentNestedScrollNode()
        var result = 0L
        if (parent == null) {
            // Without a parent the second node is called directly.
            val fallback = lastKnownParentNode
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packedValue
            }
        } else {
            // The parent is looked up again rather than reusing parent; if this lookup finds
            // nothing, result stays 0.
            val current = nestedScrollNode?.parentNestedScrollNode()
            if (current != null) {
                result = current.onPostFling(consumed, available).packedValue
            }
        }
        return Velocity(result)
    }

    suspend fun dispatchPreFling(available: Long): Velocity {
        val parent = nestedScrollNode?.parentNestedScrollNode()
        val result = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return Velocity(result)
    }

    fun coroutineScope(): CoroutineScope? {
        // The cast accepts null, but a non-null value that is not a CoroutineScope throws
        // ClassCastException.
        val scope = calculateNestedScrollScope.invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // Reports the missing scope through the log and yields null instead of throwing here.
        Log.w("Compose", "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
