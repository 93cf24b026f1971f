/*
 * Stand-in names: the names that the first commit's Kotlin files give kotlin's and
 * kotlinx.coroutines' types, as aliases of the real ones.
 */
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias PairFunction = BinaryCombiner
typealias CoroutineHost = kotlinx.coroutines.CoroutineScope
typealias SequenceYielder = SequenceScope<Any?>
typealias SequenceSink = SequenceScope<Any?>

/** SequenceScope.yield with the frame's continuation passed in, as state machines call it. */
fun SequenceScope<Any?>.yieldValue(continuation: Any?, value: Any?): Any? =
    SequenceCalls.yieldValue(this, value, continuation)

fun SequenceScope<Any?>.emit(continuation: Any?, value: Any?): Any? =
    SequenceCalls.yieldValue(this, value, continuation)
