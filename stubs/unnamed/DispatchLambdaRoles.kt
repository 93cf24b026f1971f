@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import java.lang.reflect.Method
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/*
 * Stand-ins for the library pieces that the first commit's LocalDefaults names (DispatchLambda's
 * join them here when it comes in): Compose's composition locals and the default values they start
 * with (LocalDefaults is the factory of those defaults, one kind per local), Compose's boxed Dp,
 * and androidx.sqlite's framework database helpers.
 */

/** Compose's compositionLocalOf: a local whose readers recompose when its value changes. */
class DynamicLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** Compose's compositionLocalWithComputedDefaultOf: a local whose default is computed where it is read. */
class ComputedLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** The owner that makes a defaults factory; the factory itself ignores it. */
interface DefaultsHost

/** Compose's Dp, boxed: a length in density-independent pixels. */
data class Dp(@JvmField val value: Float)

/** Compose foundation's default indication: a press shows nothing more in the stand-in's views. */
object DefaultIndication : IndicationFactory

/** Material3's standard MotionScheme; MotionSchemes gives its specs. */
object MotionDefaults

/** A local whose value is absent unless a provider gives one. */
object OptionalLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(6))
}

/** A local of a flag that holds unless a provider says otherwise. */
object FlagLocals {
    @JvmField
    val local = ComputedLocal(LocalDefaults(7))
}

/** A local of an owner, absent unless a provider gives one. */
object OwnerLocals {
    @JvmField
    val local = DynamicLocal(LocalDefaults(18))
}

/** A local of a scope, absent unless a provider gives one. */
object ScopeLocals {
    @JvmField
    val local = DynamicLocal(LocalDefaults(21))
}

/** A local of entries, none unless a provider gives them. */
object EntryLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(22))
}

/** A local of a registry, absent unless a provider gives one. */
object RegistryLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(24))
}

/** Navigation3's saveable state holder as an entry's content sees it: whether the entry is still on the back stack. */
object EntryStateLocals {
    @JvmField
    val local = StaticLocal { null }
}

/** A local of a switch that is off unless a provider turns it on. */
object ToggleLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(25))
}

/** A library style's default, as a composition local starts with it; the stand-in keeps no style detail. */
class PrimaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = PrimaryStyle()
    }
}

class SecondaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SecondaryStyle()
    }
}

class TertiaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TertiaryStyle()
    }
}

class SurfaceStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SurfaceStyle()
    }
}

class OutlineStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = OutlineStyle()
    }
}

/** Two whole numbers as a default value (Compose's IntOffset or IntSize, boxed). */
data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

/** Compose foundation's lazy-grid slots: each slot's size and position. */
class IndexArrays(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)

/** A default holder's state, before anything is put in it. */
class ValueHolderState

/**
 * androidx.sqlite's framework database helpers: the conflict clauses of inserts and updates, and
 * SQLiteDatabase's hidden getThreadSession, looked up once (null where the platform hides it).
 */
object SqliteCompat {
    @JvmField
    val strings = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

    @JvmField
    val sessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (ignored: Throwable) {
            null
        }
    }
}

/**
 * A holder of one value, as a composition local's default or a screen's provider hands it on; a
 * dialog's box holds its modifier beside its content.
 */
open class ValueHolder(@JvmField val content: Any?, @JvmField val modifier: Any?) {
    constructor(content: Any?) : this(content, null)
}

/*
 * DispatchLambda's library roles: androidx.collection's scatter set, map and object list as its
 * loops walk them, the snapshot apply observers and the recomposer's invalidation, kotlinx's
 * SafeCollector context check, paging's viewport hints, Material3's bottom-sheet anchors, fling and
 * zoom tasks, the dialog box and the action rows; Compose's rememberSaveable with Navigation3's
 * saver of a back stack.
 */

/**
 * androidx.collection's scatter layout, HashMapTable's: one control byte per slot, below 128 for a
 * full slot and 0x80 for an empty one, eight to a long; the byte after the last slot is the sentinel
 * 0xff. A capacity is 8k - 1 slots, kept in k + 1 longs, as the walks over `metadata` expect.
 */
object ScatterLayout {
    /** HashMapTable's metadata of that capacity, with the sentinel after its last slot. */
    @JvmStatic
    fun metadataFor(capacity: Int): LongArray {
        val metadata = HashMapTable.newMetadata(capacity)
        setByte(metadata, capacity, 0xffL)
        return metadata
    }

    @JvmStatic
    fun isFull(metadata: LongArray, index: Int): Boolean = HashMapTable.control(metadata, index) < 128L

    @JvmStatic
    fun setByte(metadata: LongArray, index: Int, value: Long) = HashMapTable.setControl(metadata, index, value)

    @JvmStatic
    fun grownCapacity(capacity: Int): Int = if (capacity == 0) 7 else capacity * 2 + 1
}

/** androidx.collection's MutableScatterSet: elements in slots that the metadata marks full. */
open class ObjectSet(capacity: Int) : ScatterSet(arrayOfNulls(capacity), ScatterLayout.metadataFor(capacity)) {
    constructor() : this(7)

    var size = 0
        private set

    private fun indexOf(element: Any?): Int {
        for (index in elements.indices) {
            if (ScatterLayout.isFull(metadata, index) && elements[index] == element) return index
        }
        return -1
    }

    operator fun contains(element: Any?): Boolean = indexOf(element) >= 0

    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        var slot = (elements.indices).firstOrNull { !ScatterLayout.isFull(metadata, it) } ?: -1
        if (slot < 0) {
            val old = elements.filterIndexed { index, _ -> ScatterLayout.isFull(metadata, index) }
            val capacity = ScatterLayout.grownCapacity(elements.size)
            elements = arrayOfNulls(capacity)
            metadata = ScatterLayout.metadataFor(capacity)
            size = 0
            old.forEach { add(it) }
            slot = (elements.indices).first { !ScatterLayout.isFull(metadata, it) }
        }
        elements[slot] = element
        ScatterLayout.setByte(metadata, slot, 0L)
        size++
        return true
    }

    operator fun plusAssign(element: Any?) {
        add(element)
    }

    fun toList(): List<Any?> = elements.filterIndexed { index, _ -> ScatterLayout.isFull(metadata, index) }
}

/** androidx.collection's emptyScatterSet. */
object EmptySets {
    @JvmField
    val EMPTY = ObjectSet(0)
}

/** ScatterSet.asSet: the scatter set seen as a java.util.Set. */
class SetWrapper(@JvmField val set: ObjectSet) : java.util.AbstractSet<Any?>() {
    override val size: Int get() = set.size

    override fun iterator(): MutableIterator<Any?> = set.toList().toMutableList().iterator()

    override fun contains(element: Any?): Boolean = set.contains(element)
}

/** Compose's RememberObserver as the composition's disposal sees it: told when it is abandoned. */
interface NodeLifecycleCallback

/** A value that frees what it holds when the composition lets go of it. */
interface Releasable {
    fun release()
}

/**
 * The composition's tracker of what a pass let go of: the nodes whose lifecycle callbacks are due
 * (in pending, once each in releasing) and the forgotten entries.
 */
class DisposalTracker {
    @JvmField
    var releasing: Any? = null

    @JvmField
    val pending: Any? = ObjectList()

    @JvmField
    val forgotten = ArrayList<IndexedEntry>()

    fun forget(entry: IndexedEntry) {
        forgotten.add(entry)
    }
}

/** Compose's Snapshot as the apply observers receive it. */
interface SnapshotView

/** Compose's StateObject as the recomposer asks it whether a read was tracked. */
interface StateObject : StateObjectRef {
    fun isReadIn(reads: Int): Boolean
}

/** A coroutine that waits for a change; resuming it lets it go on. */
open class Waiter(private val continuation: kotlin.coroutines.Continuation<Any?>) : ScopeEntry() {
    fun resume(value: Any?) = continuation.resumeWith(Result.success(value))
}

/** The recomposer's waiting work loop: resumed once there is work. */
class CancellableWaiter(continuation: kotlin.coroutines.Continuation<Any?>) : Waiter(continuation)

/**
 * Compose's SnapshotStateObserver as its apply observer sees it: the observed state objects, and
 * by each of them (scopeMap) the waiters to resume when it changes.
 */
class ObserverRegistry : ObserverMap() {
    @JvmField
    val lock = Any()

    @JvmField
    val observers = ObjectMap()
}

/** The recomposer's states, in order; invalidations count from Idle on. */
enum class SchedulerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Compose's Recomposer as its apply observer sees it: the invalidated states and the waiting work loop. */
class RecomposeScheduler {
    @JvmField
    val stateLock = Any()

    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow(SchedulerState.Idle)

    @JvmField
    val pendingInvalidations = ObjectSet()

    @JvmField
    var workWaiter: CancellableWaiter? = null

    /** The work loop to resume when there is work for it, and the state that it has work; null otherwise. */
    fun deriveWork(): CancellableWaiter? {
        if (pendingInvalidations.size == 0) return null
        state.value = SchedulerState.PendingWork
        return workWaiter.also { workWaiter = null }
    }
}

/** Room's InvalidationTracker observer in Compose's snapshots: the waiter wakes when a state it depends on changes. */
class InvalidationTracker(@JvmField val readSet: Set<Any?>, @JvmField val dependencies: ObjectSet?, @JvmField val waiter: Waiter) {
    @JvmField
    val lock = Any()
}

/** Compose's global apply observer: the applied sets pile up in pending until the scheduler drains them. */
class ApplyObserver(@JvmField val scheduler: android.os.Handler, private val onApplied: (Set<*>) -> Unit) {
    @JvmField
    val pending = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    fun hasPending(): Boolean = pending.get() != null

    /** Hands each pending set to the observer, oldest first. */
    fun drain() {
        val taken = pending.getAndSet(null) ?: return
        if (taken is Set<*>) onApplied(taken) else (taken as List<*>).forEach { onApplied(it as Set<*>) }
    }
}

/** Compose's runtime errors. */
object ComposeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity, with the arity first. */
object TypeChecks {
    @JvmStatic
    fun checkArity(arity: Int, function: Any?): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
}

/** kotlinx.coroutines' Job key, as SafeCollector's check compares it. */
object JobKey : DensityScope

/** kotlinx.coroutines' Job as SafeCollector's check sees it: an element of the context. */
interface JobNode : TypeConverter

/** kotlinx.coroutines' ScopeCoroutine: a job that stands in for its parent's. */
interface ScopeCoroutine : JobNode {
    fun parentHandle(): ChildHandle?
}

/** kotlinx.coroutines' ChildHandle: the link from a job to its parent. */
interface ChildHandle {
    fun getParent(): JobNode?
}

/** A collector's coroutine context, read by key. */
class CollectorContext(private val context: kotlin.coroutines.CoroutineContext) {
    fun get(key: DensityScope): TypeConverter? = context.get(key as kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>) as TypeConverter?
}

/** kotlinx.coroutines' SafeCollector: the context that emissions must come from. */
class ScopedCollector(@JvmField val context: CollectorContext)

/** Paging's load directions. */
object LoadDirection {
    @JvmField
    val PREPEND = LoadType.PREPEND

    @JvmField
    val APPEND = LoadType.APPEND
}

/** Paging's ViewportHint: how many items the presenter shows before and after the loaded ones. */
class ViewportHint(@JvmField val presentedItemsBefore: Int, @JvmField val presentedItemsAfter: Int, originalPageOffsetFirst: Int, originalPageOffsetLast: Int)

/** Paging's hints as a flow that keeps the latest. */
class HintFlow {
    @JvmField
    val hints = kotlinx.coroutines.flow.MutableSharedFlow<ViewportHint>(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    fun emit(hint: ViewportHint) {
        hints.tryEmit(hint)
    }
}

/** Paging's HintHandler state of one direction: the latest hint and its flow. */
class HintSlot {
    @JvmField
    var hint: ViewportHint? = null

    @JvmField
    val flow = HintFlow()
}

/** Paging's ViewportHint.shouldPrioritizeOver: the hint nearer the edge of that direction wins. */
object HintComparison {
    @JvmStatic
    fun shouldReplace(hint: ViewportHint, previous: ViewportHint?, direction: LoadType): Boolean {
        if (previous == null) return true
        return when (direction) {
            LoadType.PREPEND -> hint.presentedItemsBefore < previous.presentedItemsBefore
            LoadType.APPEND -> hint.presentedItemsAfter < previous.presentedItemsAfter
            else -> throw IllegalArgumentException("Refresh has no viewport hint")
        }
    }
}

/** Material3's SheetState: its current value and the anchors it settles on. */
class BottomSheetModel(@JvmField val currentValue: MutableValueState, @JvmField val anchoredState: ShakeState, @JvmField val skipPartiallyExpanded: Boolean)

/**
 * Material3's bottom-sheet anchors for a layout: hidden below the full height, half open when the
 * sheet is taller than half of it, open where the whole sheet shows.
 */
class AnchorBuilder(private val fullHeight: Float, private val sheet: BottomSheetModel, private val sheetHeight: Float) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val anchors = builder as AnchorsBuilder
        anchors.at(SheetValue.Hidden, fullHeight)
        if (sheetHeight > fullHeight / 2 && !sheet.skipPartiallyExpanded) {
            anchors.at(SheetValue.PartiallyExpanded, fullHeight / 2f)
        }
        if (sheetHeight != 0f) {
            anchors.at(SheetValue.Expanded, maxOf(0f, fullHeight - sheetHeight))
        }
        return Unit
    }
}

/** A pointer input's scope; reset starts a new gesture's tracking. */
interface InputScope {
    fun reset()
}

/** A nested-scroll node that hands a fling's velocity on, in its coroutine scope. */
class FlingNode(val coroutineScope: kotlinx.coroutines.CoroutineScope, @JvmField val onFling: (Long) -> Unit)

/** The fling of a nested-scroll node with the given velocity. */
class FlingTask(private val node: FlingNode, private val velocity: Velocity, completion: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        node.onFling(velocity.packedValue)
        return Unit
    }
}

/** A zoomable node that zooms by a span's change, in its coroutine scope. */
class ZoomNode(val coroutineScope: kotlinx.coroutines.CoroutineScope, @JvmField val onZoom: (Float, Float) -> Unit)

/** A zoom from one span to another. */
class ZoomTask(private val node: ZoomNode, private val fromSpan: Float, private val toSpan: Float, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        node.onZoom(fromSpan, toSpan)
        return Unit
    }
}

/** The last velocity that a drag ended with. */
class VelocityHolder {
    @JvmField
    var velocity = 0L
}

/** A scroll's leftover velocity, which the tracker takes in. */
class ScrollTracker {
    @JvmField
    var consumed = 0L

    fun consume(velocity: Long) {
        consumed = velocity
    }
}

/** A rectangle test: mode 1 asks for any overlap, any other mode for the first's centre inside the second. */
class RectPredicate(@JvmField val mode: Int)

/** Compose UI's conversions and resources as DispatchLambda names them. */
object UiUtils {
    @JvmStatic
    fun toBounds(rect: android.graphics.RectF): Bounds = Bounds(rect.left, rect.top, rect.right, rect.bottom)

    @JvmStatic
    fun stringResource(id: Int, composer: ComposerHandle): String = MiscFunctions.stringResource(id, composer)
}

/** A label: a string resource id or the text itself. */
class LabelContent(@JvmField val label: Any?)

object LabelResolver {
    @JvmStatic
    fun resolve(label: Any?, composer: ComposerHandle): String = if (label is Int) MiscFunctions.stringResource(label, composer) else label.toString()
}

/** A row of a list: its title. */
class ItemModel(@JvmField val title: String)

/** Compose foundation's Arrangement.Horizontal. */
class HorizontalSpacing(@JvmField val arrangement: Any?)

/** Compose UI's Alignment.Vertical. */
class VerticalAlign(@JvmField val alignment: Any?)

/** Material3's list rows and row arrangement. */
object CommonUi {
    @JvmField
    val CENTERED = HorizontalSpacing(Arrangements.center)

    @JvmStatic
    fun itemRow(item: ItemModel, composer: ComposerHandle, changed: Int) {
        Texts.label(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

/** Compose's alignments and kotlinx's Job key under DispatchLambda's names. */
object Constants {
    @JvmField
    val TOP_START = BoxAlignment.TOP_START

    @JvmField
    val CENTER_VERTICALLY = VerticalAlign(BoxAlignment.CENTER_START)

    @JvmField
    val JOB_KEY: DensityScope = JobKey
}

/** A composition local's key, as the dialog's locals name it. */
class CompositionLocalKey(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** Compose UI's dialog locals: the dialog's own properties, none outside a dialog. */
object DialogLocals {
    @JvmField
    val LOCAL = CompositionLocalKey { null }
}

/** The dialog's semantics: its pane title. */
class PaneTitleSetter(private val title: String, private val kind: Int) : UnaryFunction {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsConfig).set(PANE_TITLE, title)
        return Unit
    }

    companion object {
        @JvmField
        val PANE_TITLE = SemanticsKey("PaneTitle")
    }
}

/** Compose UI's semantics modifier. */
object Semantics {
    @JvmStatic
    fun semantics(modifier: UiModifier, mergeDescendants: Boolean, properties: UnaryFunction): UiModifier =
        modifier.then(SemanticsModifier(mergeDescendants, properties))
}

/** A semantics block as a modifier element; the view takes what it shows from it. */
class SemanticsModifier(@JvmField val mergeDescendants: Boolean, @JvmField val properties: UnaryFunction) : UiModifier {
    override fun apply(binaryCombiner: BinaryCombiner?, obj: Any?): Any? = binaryCombiner!!.combine(obj, this)

    override fun accepts(fetchStep: FetchStep?): Boolean = fetchStep!!.invoke(this) as Boolean
}

/** Compose UI's LayoutNode type; its companion holds the node factory. */
class UiNode {
    companion object
}

/** A row's content, run in the row's scope. */
interface ScopedContent : Function3<Any?, Any?, Any?, Any?>

/** Compose foundation's RowScopeInstance. */
object RowScopeInstance

/** A top app bar's actions. */
class ActionBar(@JvmField val actions: ScopedContent)

/** A dialog's action row. */
class ActionRow(@JvmField val actions: ScopedContent)

/** A text, read inside a replace group. */
class TextHolder(@JvmField val text: String)

/** A composable slot that takes its changed flags first. */
class ContentSlot(private val body: ComposableContent) {
    fun content(changed: Int, composer: Any?): Any? = body.invoke(composer, changed)
}

/** A composable slot whose content is kept by reference. */
class MirroredReferenceHolder(private val body: ComposableContent) {
    fun content(changed: Int, composer: Any?): Any? = body.invoke(composer, changed)
}

/** Compose's MovableContent: content that keeps its state where it moves; the stand-in runs it in place. */
class MovableContent(private val content: ComposableContent) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}

/** A navigation entry's content. */
interface ContentEntry {
    fun content(): ComposableContent
}

/** An entry that wraps another's content. */
class WrappedEntry(private val inner: ContentEntry) : ContentEntry {
    override fun content(): ComposableContent = inner.content()
}

/** A slot's body, rendered with its changed flags first. */
fun interface SlotBody {
    fun render(changed: Int, composer: Any?)
}

class SlotContent(@JvmField val body: SlotBody)

/** A screen's close icon: dismissing runs its action. */
class IconHolder(@JvmField val onDismiss: CompletionCallback)

class DismissAction(private val holder: IconHolder, private val kind: Int) : CompletionCallback {
    override fun invoke(): Any? = holder.onDismiss.invoke()
}

/** Compose's Saver: how a value becomes something to save, and back. */
class StateSaver(private val onSave: Function2<Any?, Any?, Any?>, private val onRestore: Function1<Any?, Any?>) {
    fun save(scope: Any?, value: Any?): Any? = onSave.invoke(scope, value)

    fun restore(saved: Any?): Any? = onRestore.invoke(saved)
}

/**
 * Compose's rememberSaveable: the value that init makes, kept across passes with its saver, and
 * across a new start of the activity in the saved-state registry that the composition has, under
 * its place's key: the value that its saver saved, restored through the saver. Forgotten, it leaves
 * the registry; while its entry stays on the back stack (as Navigation3 keeps a covered entry's),
 * its saved value waits there for its place.
 */
object Saveables {
    private class Saveable(val inputs: List<Any?>, val value: Any?, private val registry: StateRegistry?, private val key: String,
        private val provider: SavedStateProvider, private val onStack: (() -> Boolean)?) : RememberObserver {
        override fun onRemembered() {}

        override fun onAbandoned() {}

        override fun onForgotten() {
            val controller = registry?.controller ?: return
            if (controller.providers.remove(key, provider) && onStack?.invoke() == true) {
                controller.restoredState = (controller.restoredState ?: Bundle()).apply { putBundle(key, provider.saveState()) }
            }
        }
    }

    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: StateSaver, init: CompletionCallback, composer: ComposerHandle, changed: Int): Any? {
        val remembered = composer.rememberedValue()
        if (remembered is Saveable && remembered.inputs == inputs.toList()) {
            return remembered.value
        }
        val registry = composer.consume(RegistryLocals.local) as StateRegistry?
        val key = "SaveableStateRegistry:" + composer.compoundKeyHash.toString(36)
        // A place that moved in this pass (movable content) takes the state of the value that it replaces; new inputs do not.
        val restored = registry?.consumeRestoredStateForKey(key)
            ?: registry?.controller?.providers?.get(key)?.takeIf { remembered !is Saveable }?.saveState()
        val value = if (restored != null) saver.restore(restored.getSerializable("value")) else init.invoke()
        val provider = SavedStateProvider { Bundle().apply { putSerializable("value", saver.save(null, value) as java.io.Serializable) } }
        registry?.registerSavedStateProvider(key, provider)
        val saveable = Saveable(inputs.toList(), value, registry, key, provider, composer.consume(EntryStateLocals.local) as (() -> Boolean)?)
        composer.updateRememberedValue(saveable)
        return saveable.value
    }
}

/** Navigation3's back-stack serializer settings: the routes' polymorphic serializer module. */
class SaverConfig

/** Navigation3's NavBackStack serializer: the stack as each route's class and its JSON through the route's serializer, and back. */
class ListStateSaver(@JvmField val config: SaverConfig, private val kind: Int) {
    fun save(stack: Any?): ArrayList<String> = (stack as List<*>).mapTo(ArrayList()) { route ->
        route!!.javaClass.name + " " + Json.encodeToString(serializer(route.javaClass), route)
    }

    fun restore(saved: Any?): Any? = RouteStack((saved as List<*>).map { entry ->
        val (name, json) = (entry as String).split(' ', limit = 2)
        Json.decodeFromString(serializer(Class.forName(name)), json) as RouteKey
    })
}

/** Navigation3's saved-state encoding: a value through a serializer and back. */
object ListCodec {
    fun encode(serializer: ListStateSaver, value: Any?): Any? = serializer.save(value)

    fun decode(serializer: ListStateSaver, saved: Any?): Any? = serializer.restore(saved)
}

/** A saver's restore (kind 12): the saved value decoded through the serializer. */
class RestoreLambda(private val kind: Int, private val serializer: ListStateSaver, private val codec: ListCodec) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = codec.decode(serializer, saved)
}

/**
 * A supplier of DispatchLambda's: a route stack of the initial routes (kind 4), or the apply
 * observer's drain, posted to its scheduler (kind 16).
 */
class SupplierLambda(private val kind: Int, private val target: Any?) : CompletionCallback, Runnable {
    override fun invoke(): Any? {
        if (kind == 4) {
            return RouteStack((target as Array<*>).map { it as RouteKey })
        }
        (target as ApplyObserver).drain()
        return Unit
    }

    override fun run() {
        invoke()
    }
}

/** A folder mode's option on the folder-add screen (see AppScreens). */
object UriKindContent {
    @JvmStatic
    fun show(mode: FolderMode, composer: ComposerHandle, changed: Int) = AppScreens.folderMode(mode, composer)
}
