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
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias TernaryFunction = Function3<Any?, Any?, Any?, Any?>
typealias UserInputMode = ImageTarget
typealias MutationPriority = ImageTarget
typealias FunctionBase = Function<Any?>
typealias SequenceYielder = SequenceScope<Any?>
typealias SequenceSink = SequenceScope<Any?>

/** SequenceScope.yield with the frame's continuation passed in, as state machines call it. */
fun SequenceScope<Any?>.yieldValue(continuation: Any?, value: Any?): Any? =
    SequenceCalls.yieldValue(this, value, continuation)

fun SequenceScope<Any?>.emit(continuation: Any?, value: Any?): Any? =
    SequenceCalls.yieldValue(this, value, continuation)

/** The scope's coroutine context. */
fun kotlinx.coroutines.CoroutineScope.scopeContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** launch with the defaults that compiled code's mask leaves out. */
fun launchTask(scope: Any?, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int): kotlinx.coroutines.Job =
    CoroutineBuilders2.launch(scope, context, block, defaults)
typealias TimeScale = kotlin.time.DurationUnit
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
typealias ValuePair = Pair<Any?, Any?>
typealias PermissionResult = Pair<Any?, Any?>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
