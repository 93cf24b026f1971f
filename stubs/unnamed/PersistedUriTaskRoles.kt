@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_TYPEALIAS_PARAMETER")

package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand-ins for the library pieces that the first commit's PersistedUriTask calls: kotlinx.coroutines'
 * FlowCollector and the flow operators' internals (transformLatest's job, distinctUntilChanged's
 * equivalence, runningReduce's and scan's operations, the collector that emits in another context),
 * Compose's states, transitions, interactions and ScatterMap, Material3's predictive back easing,
 * androidx.activity's back event and the paged loader's events.
 */

/** kotlinx.coroutines' FlowCollector, whose emit the first commit calls i; it collects as a real one. */
interface wg1<T> : FlowCollector<T> {
    suspend fun i(value: T)

    override suspend fun emit(value: T) = i(value)
}

/** kotlin's DefaultConstructorMarker. */
typealias f5 = kotlin.jvm.internal.DefaultConstructorMarker

/** kotlinx.coroutines' Job; h is cancel and R join. */
typealias f32 = Job

fun Job.h(cause: java.util.concurrent.CancellationException?) = cancel(cause)

suspend fun Job.R() = join()

/** kotlinx's ChildCancelledException, with which transformLatest cancels the previous value's block. */
fun d8(): java.util.concurrent.CancellationException = ur.childCancelled()

/** kotlinx's flow placeholder for "no value yet" (h0), as NullSurrogate.NULL. */
object j60 {
    @JvmField
    val h0: Any = NullSurrogate.NULL
}

/** distinctUntilChanged's areEquivalent: whether the new value counts as the old one. */
fun interface g01 {
    fun j(old: Any?, new: Any?): Any?
}

/** runningReduce's operation: the accumulator and the next value to the next accumulator. */
interface kd3 {
    suspend fun g(accumulator: Any?, value: Any?): Any?
}

/** scan's operation: the accumulator and the next value to the next accumulator. */
interface ed3 {
    suspend fun g(accumulator: Any?, value: Any?): Any?
}

/** transformLatest's block for one value: the transform applied to it, launched in the flow's scope (kind 1). */
class r(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
    scope: CoroutineScope,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        block(value)
    }
}

/** The collector that emits in another context: its emit as a block of the value (kind 14: emits into the collector). */
class a94(kind: Int, completion: kotlin.coroutines.Continuation<Any?>?, private val collector: wg1<Any?>) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        collector.i(value)
        return Unit
    }
}

/** Compose's MutableState under the collectors' names. */
typealias wo3 = MutableValueState
typealias h23<T> = MutableValueState

/** Compose's MutableFloatState, whose f sets its value. */
typealias sf = FloatState

/** Compose animation's Transition as its collectors read it: its state's current value (a.d()) and its target state (d). */
class h05(@JvmField val a: CurrentState, @JvmField val d: MutableValueState) {
    fun interface CurrentState {
        fun d(): Any?
    }
}

/** A transition's state, any value. */
typealias v04 = Any

/** The key of a transition's content: its state. */
class kg(@JvmField val state: v04?) {
    override fun equals(other: Any?): Boolean = other is kg && other.state == state

    override fun hashCode(): Int = state.hashCode()
}

/**
 * androidx.collection's MutableScatterMap in the names that its inlined removal reads, on
 * HashMapTable's layout: metadata (a), keys (b), capacity (d) and size (e).
 */
class p13 : HashMapTable() {
    val a: LongArray
        get() = metadata

    val b: Array<Any?>
        get() = keys

    val d: Int
        get() = keys.size

    var e: Int
        get() = size
        set(value) {
            size = value
        }
}

/** A flag store's stored value: its text. */
typealias StoredValue = String

/** kotlin's Pair. */
typealias ResultPair = Pair<Any?, Any?>

/** Compose foundation's Interaction. */
interface n12

/** HoverInteraction.Enter. */
class at1 : n12

/** HoverInteraction.Exit of its enter (a). */
class bt1(@JvmField val a: at1) : n12

/** FocusInteraction.Focus. */
class ni1 : n12

/** FocusInteraction.Unfocus of its focus (a). */
class oi1(@JvmField val a: ni1) : n12

/** PressInteraction.Press at a position. */
class go3(position: Long) : PressInteraction(position, "Press")

/** PressInteraction.Release of its press (a). */
class ho3(@JvmField val a: go3) : PressInteraction(a.position, "Release")

/** PressInteraction.Cancel of its press (a). */
class fo3(@JvmField val a: go3) : PressInteraction(a.position, "Cancel")

/** Material3's elevation animation as the stand-in keeps it: the interaction it last moved to (animations end at once). */
class pg1 {
    @Volatile
    @JvmField
    var interaction: n12? = null
}

/** The launched update of an elevation (kind 5): it moves to the latest interaction. */
class sx0(private val target: pg1, private val interaction: n12?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.interaction = interaction
    }
}

/** The store that kind 9's action reads, any value. */
typealias ox3 = Any

/** Kind 9's action: what it makes of its store, with two flags. */
fun interface pv2 {
    fun apply(store: Any?, first: Boolean, second: Boolean): Any?
}

/** androidx.activity's BackEventCompat: the gesture's progress (c). */
class jr(@JvmField val c: Float)

/** Material3's predictive back easing (a). */
object nr {
    @JvmField
    val a = CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f)
}

/** Paging's LazyPagingItems as the retry reads it: its presenter (b), whose receiver (c) retries (a()). */
class mb2(@JvmField val b: Presenter) {
    class Presenter(@JvmField val c: Receiver)

    fun interface Receiver {
        fun a()
    }
}

/** The paged loader's events: a retry, a request to load a file, a loaded result. */
sealed interface PagingEvent

object RetrySignal : PagingEvent

/** A file to load, by its entry's paths. */
class PagingLoadRequest(@JvmField val entry: PagingEntry) : PagingEvent

/** A loaded result's data. */
class PagingLoadResult(@JvmField val data: Any?) : PagingEvent

/** An entry's file: its primary path, and the path tried when that names no file. */
class PagingEntry(@JvmField val primaryPath: String?, @JvmField val fallbackPath: String?)

/** The file of a path, when it exists. */
class FileResolver {
    fun resolve(path: String?): File? = path?.let(::File)?.takeIf { it.exists() }
}

/** The loader's state: its selection of loaded files, its resolver and the origin they are loaded for. */
class PagingFileState(@JvmField val selection: MutableList<Any?>, @JvmField val resolver: FileResolver, @JvmField val origin: Any?)

/** A file loaded for an origin, by its uri. */
class LoadedFile(@JvmField val origin: Any?, @JvmField val uri: Uri)
