@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import android.app.Dialog
import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import java.util.concurrent.CancellationException

/*
 * Stand-ins for the library pieces that the first commit's DispatchFunction calls, one kind each:
 * effect results and dialogs, lazy layouts' drag scrolling, navigation entries, kotlinx's
 * descriptor builders, Compose's recomposer shutdown, scrolling and flinging, and the small
 * callback types whose objects the library hands in; and kotlin's Lazy, as AddContent keeps its
 * serializers.
 */

/** kotlin's Lazy. */
class LazyValue(private val lazy: Lazy<Any?>) : Lazy<Any?> by lazy

/** kotlin's LazyThreadSafetyMode, as AddContent names it. */
object LazyMode {
    @JvmField
    val PUBLICATION = LazyThreadSafetyMode.PUBLICATION
}

/** The tag that a subscriber's completion carries; DispatchFunction keeps none of it. */
interface CompletionTag

/**
 * Compose's DisposableEffectResult of DispatchFunction's effects (EffectsKt.DisposableEffect runs it when the effect
 * leaves): kind 11 dismisses the dialog that the effect showed; kind 10 leaves the holder's state
 * to its owner.
 */
class Tagged(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 11) {
            (target as DialogWindow).dismiss()
        }
    }
}

/** Compose UI's dialog window: the Android dialog that a composable dialog shows its content in. */
open class DialogWindow(context: Context) : Dialog(context)

/** A value by index, answered from the options that the cell keeps. */
abstract class Cell(@JvmField val options: Any?) {
    abstract fun locate(index: Int, options: Any?): Any?
}

/** Compose's Remeasurement: a layout that measures again when a drag cannot reuse its last measure. */
fun interface Cancellable {
    fun cancel()
}

/**
 * Compose foundation's lazy list and grid state as a drag scrolls it: the scroll not yet applied,
 * the last measure result (kept as a state and as a flow), the approach (lookahead) result, and
 * the placement that a new result invalidates. A drag reuses the measured items where it can
 * (PageItem.find) and commits the moved result; the owner's suspending scroll stays its own.
 */
abstract class PageDragController(initial: PageItem) : DragController {
    @JvmField
    var pendingScroll = 0f

    @JvmField
    var isDragging = false

    /** Whether a lookahead pass has measured this layout. */
    @JvmField
    var reverse = false

    @JvmField
    val anchors = MutableValueState(initial)

    @JvmField
    val pages: MutableStateFlow<Any?> = MutableStateFlow(initial)

    @JvmField
    var target: PageItem? = null

    @JvmField
    val settled = MutableValueState(kotlin.Unit)

    @JvmField
    var cancellable: Cancellable? = null

    fun currentAnchor(): PageItem = anchors.value as PageItem

    override fun canConsumeNegative(): Boolean = currentAnchor().canScrollForward

    override fun canConsumePositive(): Boolean {
        val current = currentAnchor()
        return current.firstIndices.any { it != 0 } || current.firstOffsets.any { it != 0 }
    }

    /** Takes a measure result: the approach result on a lookahead pass, the shown one otherwise. */
    fun commit(result: PageItem, lookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (lookingAhead) {
            target = result
        } else {
            anchors.value = result
            pages.value = result
        }
    }

    /** Told how far a drag moved the items, to prefetch; the view tree holds every item, so there is none to fetch. */
    fun moveTo(delta: Float, result: PageItem) {
    }
}

/** A future as a job's completion cancels it (DispatchFunction kind 6). */
interface Task {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}

interface Deferred : Task

/**
 * Navigation 3's NavEntry: the route it shows, the key its content's state is saved under, its
 * metadata, and its content (a composable lambda of the route).
 */
class NavEntry(@JvmField val route: Any?, @JvmField val contentKey: Any?, @JvmField val metadata: Map<Any?, Any?>, @JvmField val content: Any?)

/** The metadata key under which an entry's metadata holds its route. */
enum class MetadataKeys { ROUTE }

/** The content of an entry that wraps another one (kind 13): the wrapped entry's content, with its route. */
class ContentFactory(@JvmField val kind: Int, @JvmField val entry: NavEntry) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(route: Any?, composer: Any?, changed: Any?): Any? =
        when (val content = entry.content) {
            is ComposableBlock -> content.invokeInScope(entry.route, composer, changed as Int)
            else -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(entry.route, composer, changed)
        }
}

/** A disposal that releases what it holds. */
fun interface Releaser {
    fun release()
}

/** What a disposal is handed; the releaser does not read it. */
interface Value

fun interface IndexMapper {
    fun map(index: Int): Any?
}

/** The last input event of a node, as a state that composition reads. */
class EventState {
    @JvmField
    val value = MutableValueState(null)
}

/** An input event that an EventState keeps. */
interface Input

/** An entry of TaggedHolder's registries: the event that put it there. */
open class Pointer(@JvmField val owner: Any?)

/** kotlinx.serialization's serializers that keep their annotations (ObjectSerializer and the like). */
class ListHolder(@JvmField val list: Any?)

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder as the first commit's builders fill it:
 * elements go to the library's builder; the annotations stay here for the builder's owner.
 */
class ClassBuilder(@JvmField val target: ClassSerialDescriptorBuilder) {
    @JvmField
    var elements: Any? = null

    companion object {
        @JvmStatic
        fun element(builder: ClassBuilder, name: String, descriptor: SerialDescriptor) {
            builder.target.element(name, descriptor)
        }
    }
}

/** kotlin's KProperty, as a property delegate's owner lists them by place. */
class Property(@JvmField val index: Int)

/** kotlin's ObservableProperty: the value, and what a change tells (nothing unless overridden). */
open class Slot(@JvmField var value: Any?) {
    open fun onChanged(property: Property, oldValue: Any?, newValue: Any?) {}
}

/** A class with two observed properties, the second of them in slot. */
open class Memo(@JvmField val slot: Slot) {
    companion object {
        @JvmField
        val PROPERTIES = arrayOf(Property(0), Property(1))
    }
}

/** kotlinx.serialization's PolymorphicSerializer as its descriptor's builder reads it: the base class. */
class PolymorphicSerializer(@JvmField val baseClass: Class<*>)

/** The string element's descriptor, under the kind name DispatchFunction gives it. */
object PrimitiveKind {
    @JvmField
    val STRING: SerialDescriptor = String.serializer().descriptor
}

/** kotlinx.serialization's contextual kind, the kind of a polymorphic value's descriptor. */
object DescriptorKinds {
    @JvmField
    val VALUE_KIND: SerialKind = SerialKind.CONTEXTUAL
}

fun interface Emitter {
    fun emit(value: Any?)
}

interface Message

fun interface Receiver {
    fun receive(message: Message)
}

class PredicateHolder(@JvmField val predicate: java.util.function.Predicate<Any?>?)

fun interface Observer {
    fun onEvent(event: Any?)
}

fun interface Registry {
    fun remove(item: Any?)
}

/**
 * kotlinx.coroutines' MutableStateFlow (StateFlowImpl), with the updateState(expected, new) that
 * Compose's Recomposer calls: a null expectation sets the value whatever it is.
 */
class MutableStateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun update(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected, newValue)
    }
}

/** Compose runtime's Recomposer.State. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive }

/**
 * Compose runtime's Recomposer as its effect job's end shuts it down: the lock, the runner job,
 * the state, the pending work's continuation and the cause it closed with.
 */
class Recomposer {
    @JvmField
    val lock = Any()

    @JvmField
    var job: Job? = null

    @JvmField
    val state = MutableStateHolder(RecomposerState.Inactive)

    @JvmField
    var runner: Any? = null

    @JvmField
    var closeCause: Throwable? = null
}

/**
 * The end of a recomposer's runner job (kind 5): the recomposer is shut down, closed with the
 * effect job's failure, to which a runner failure other than a cancellation is added.
 */
class Closer(@JvmField val kind: Int, @JvmField val recomposer: Recomposer, @JvmField val cause: Throwable?) : Function1<Throwable?, kotlin.Unit> {
    override fun invoke(runnerCause: Throwable?) {
        synchronized(recomposer.lock) {
            if (cause != null && runnerCause != null && runnerCause !is CancellationException) {
                cause.addSuppressed(runnerCause)
            }
            recomposer.closeCause = cause
            recomposer.state.value = RecomposerState.ShutDown
        }
    }
}

/** Compose's MutableIntState over the composer's observed state. */
class NumberState(initial: Int) {
    private val state = MutableValueState(initial)

    fun get(): Int = state.value as Int

    fun set(value: Int) {
        state.value = value
    }
}

/** Compose foundation's ScrollState: the position, its maximum and the fraction not yet applied. */
class ScrollPositionState(initial: Int) {
    @JvmField
    val value = NumberState(initial)

    @JvmField
    val maxValue = NumberState(Int.MAX_VALUE)

    @JvmField
    var accumulator = 0f
}

/** Compose's GraphicsLayerScope property that an animated value sets (alpha and the like). */
fun interface FloatSink {
    fun set(value: Float)
}
