package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    @JvmField
    var a: n53? = null

    @JvmField
    var b: n53? = null

    @JvmField
    var d: CoroutineScope? = null

    @JvmField
    var c: () -> Any? = dd(13, this)

    suspend fun a(consumed: Long, available: Long): g65 {
        // With no parent node attached the result is the second node's, or zero when that is also
        // null.
        val parent = a?.W0()
        var result = 0L
        if (parent == null) {
            // Without a parent the second node is called directly.
            val fallback = b
            if (fallback != null) {
                result = fallback.l0(consumed, available).a
            }
        } else {
            val current = a?.W0()
            if (current != null) {
                result = current.l0(consumed, available).a
            }
        }
        return g65(result)
    }

    suspend fun b(available: Long): g65 {
        val parent = a?.W0()
        // Nothing is consumed before scrolling when no parent is attached.
        val result = if (parent == null) 0L else parent.j0(available).a
        return g65(result)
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
