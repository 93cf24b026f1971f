package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stand-in for Compose's Color: a colour packed in a long as Compose packs an sRGB colour, the
 * 32-bit ARGB in the upper half. Its file also holds kotlinx.coroutines' withContextUndispatched
 * (f0).
 */
object ll2 {
    /** Color(argb): Android's Color.pack of the 32-bit ARGB, which packs an sRGB colour as Compose does. */
    @JvmStatic
    fun d(argb: Long): Long = android.graphics.Color.pack(argb.toInt())

    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    /** kotlin's roundToInt, which compiled code also calls through this name. */
    @JvmStatic
    fun X(value: Float): Int = Math.round(value)

    /**
     * kotlinx.coroutines' withContextUndispatched: runs the block with the value in the other
     * context without dispatching, its thread context elements (countOrElement) set around it.
     */
    @JvmStatic
    suspend fun f0(context: CoroutineContext, value: Any?, countOrElement: Any?, block: a94): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> CoroutineCalls.withContextUndispatched(context, value, countOrElement, block, continuation) }
}
