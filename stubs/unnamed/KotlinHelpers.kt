/*
 * Stand-in names: kotlin's duration factories and kotlinx.coroutines' scope, state-flow and
 * first helpers, as the sleep timer calls them (durations as raw values, see DurationValue).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.time.DurationUnit

object KotlinHelpers {
    @JvmStatic
    fun intToDuration(amount: Int, unit: DurationUnit): Long = DurationValue.rawOf(amount.toLong(), unit)

    @JvmStatic
    fun longToDuration(amount: Long, unit: DurationUnit): Long = DurationValue.rawOf(amount, unit)

    /** A scope on the clock source's context that one failing job does not cancel. */
    @JvmStatic
    fun createScope(clock: ClockSource): CoroutineScope = CoroutineScope(clock.context() + SupervisorJob())
}

object FlowHelpers {
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()

    /** The first value that the suspending predicate accepts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun firstMatching(flow: Flow<Any?>, predicate: Any?): Any? {
        val test = CoroutineBuilders2.asFunction(predicate) as suspend (Any?) -> Any?
        return flow.first { test(it) as Boolean }
    }
}

object Sentinels {
    @JvmStatic
    fun newState(initial: Any?): MutableStateHolder = MutableStateHolder(initial)

    /** kotlinx's Channel(CONFLATED), which the first commit calls with the compiled default arguments' mask. */
    @JvmStatic
    fun conflated(capacity: Int, defaultsMask: Int, onUndelivered: Any?): Channel<Any?> = Channel(Channel.CONFLATED)
}

/** kotlinx's StateFlow updateState: with no expected state, the new one is set. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, newState: Any?) {
    if (expected == null) {
        value = newState
    } else {
        compareAndSet(expected, newState)
    }
}
