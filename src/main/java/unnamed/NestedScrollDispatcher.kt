package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    @JvmField
    var a: NestedScrollNode? = null

    @JvmField
    var b: NestedScrollNode? = null

    @JvmField
    var d: CoroutineScope? = null

    @JvmField
    var c: () -> Any? = NestedScopeGetter(13, this)

    suspend fun a(consumed: Long, available: Long): Velocity {
        // With no parent node attached the result is the second node's, or zero when that is also
        // null.
        val parent = a?.parentNestedScrollNode()
        var result = 0L
        if (parent == null) {
            // Without a parent the second node is called directly.
            val fallback = b
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packedValue
            }
        } else {
            val current = a?.parentNestedScrollNode()
            if (current != null) {
                result = current.onPostFling(consumed, available).packedValue
            }
        }
        return Velocity(result)
    }

    suspend fun b(available: Long): Velocity {
        val parent = a?.parentNestedScrollNode()
        // Nothing is consumed before scrolling when no parent is attached.
        val result = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return Velocity(result)
    }

    fun c(): CoroutineScope? {
        val scope = c.invoke() as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // Reports the missing scope through the log and yields null instead of throwing here.
        Log.w("Compose", "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
