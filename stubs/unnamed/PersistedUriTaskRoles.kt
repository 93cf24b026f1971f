@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_TYPEALIAS_PARAMETER")

package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand-ins for the library pieces that the first commit's PersistedUriTask calls: kotlinx.coroutines'
 * flow operators' internals (transformLatest's block, distinctUntilChanged's
 * NULL placeholder, the collector that emits in another context and withContextUndispatched, which
 * kotlinx keeps internal),
 * Compose's states, transitions, interactions and ScatterMap, Material3's predictive back easing,
 * androidx.activity's back event, Paging's LazyPagingItems and the paged loader's events.
 */

/**
 * kotlinx.coroutines' withContextUndispatched: runs the block with the value in the other context
 * without dispatching, its thread context elements (countOrElement) set around it.
 */
suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitRef): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> CoroutineCalls.withContextUndispatched(context, value, countOrElement, block, continuation) }

/** transformLatest's block for one value: the transform applied to it, launched in the flow's scope (kind 1). */
class TransformLatestBlock(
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

/** The collector that emits in another context: its emit as a block of the value, kotlinx's emitRef (kind 14: emits into the collector). */
class EmitRef(kind: Int, completion: kotlin.coroutines.Continuation<Any?>?, private val collector: FlowCollector<Any?>) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        collector.emit(value)
        return Unit
    }
}

/** Compose animation's Transition as its collectors read it: its transition state's current state and its target state. */
class Transition(@JvmField val transitionState: TransitionState, @JvmField val targetState: MutableValueState)

/** Compose animation's TransitionState: the state that a transition is in. */
interface TransitionState {
    val currentState: Any?
}

/** The key of a transition's content: its state. */
class ContentKey(@JvmField val state: Any?) {
    override fun equals(other: Any?): Boolean = other is ContentKey && other.state == state

    override fun hashCode(): Int = state.hashCode()
}

/**
 * androidx.collection's MutableScatterMap as its inlined removal reads it, on HashMapTable's
 * layout: its metadata, keys and size, and its capacity.
 */
class MutableScatterMap : HashMapTable() {
    val capacity: Int
        get() = keys.size
}

/** A flag store's stored value: its text. */
typealias StoredValue = String

/** kotlin's Pair. */
typealias ResultPair = Pair<Any?, Any?>

/** Compose foundation's Interaction. */
interface Interaction

/** Compose foundation's HoverInteraction: Enter, and Exit of its enter. */
interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(@JvmField val enter: Enter) : HoverInteraction
}

/** Compose foundation's FocusInteraction: Focus, and Unfocus of its focus. */
interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(@JvmField val focus: Focus) : FocusInteraction
}

/** Material3's ElevationAnimatable as the stand-in keeps it: the interaction it last moved to (animations end at once). */
class ElevationAnimatable {
    @Volatile
    @JvmField
    var interaction: Interaction? = null
}

/** The launched animateElevation of an elevation (kind 5): it moves to the latest interaction. */
class AnimateElevation(private val target: ElevationAnimatable, private val interaction: Interaction?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.interaction = interaction
    }
}

/** Kind 9's action: what it makes of its store, with two flags. */
fun interface StoreAction {
    fun apply(store: Any?, first: Boolean, second: Boolean): Any?
}

/** androidx.activity's BackEventCompat: the gesture's progress. */
class BackEventCompat(@JvmField val progress: Float)

/** Material3's predictive back easing. */
val PredictiveBackEasing = CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f)

/** Paging's LazyPagingItems as the retry reads it: its PagingDataPresenter, whose UiReceiver retries. */
class LazyPagingItems(@JvmField val pagingDataPresenter: PagingDataPresenter) {
    class PagingDataPresenter(@JvmField val uiReceiver: UiReceiver)

    fun interface UiReceiver {
        fun retry()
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
