@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.ScrollView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/*
 * Stand-ins for the library pieces that the first commit's ComposeUtils calls: Compose runtime,
 * foundation and Material3 pieces over the view-based composer, Compose's snapshots and lazy-list
 * pinning, kotlin's and kotlinx's coroutine intrinsics, and kotlin's durations.
 */

/** androidx core's view-tree parent lookup; no view here has a disjoint parent, so it is the view's parent. */
object ViewParents {
    @JvmStatic
    fun getParentOrDisjointParent(view: View): ViewParent? = view.parent
}

/** kotlin's string templates as compiled code builds them. */
object StringConcat {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value
}

object TextConcat {
    @JvmStatic
    fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix
}

/** kotlin's raw durations (see DurationValue) as ComposeUtils calls them. */
object Durations {
    @JvmField
    val INFINITE = DurationValue.toRaw(kotlin.time.Duration.INFINITE)

    @JvmField
    val NEG_INFINITE = DurationValue.toRaw(-kotlin.time.Duration.INFINITE)

    @JvmStatic
    fun plus(a: Long, b: Long): Long = DurationValue.plus(a, b)

    @JvmStatic
    fun unaryMinus(a: Long): Long = DurationValue.negate(a)

    @JvmStatic
    fun toLong(raw: Long, unit: kotlin.time.DurationUnit): Long = DurationValue.toLong(raw, unit)
}

object DurationConversions {
    @JvmStatic
    fun toDuration(amount: Long, unit: kotlin.time.DurationUnit): Long = DurationValue.rawOf(amount, unit)
}

/** kotlinx's runtime checks as compiled code calls them. */
object RuntimeFunctions {
    @JvmStatic
    fun setNodeValue(setter: Any?, composer: Any?, value: Any?) = NodeUpdater.set(setter, composer, value)

    @JvmStatic
    fun applyNodeOp(block: Any?, composer: Any?) = NodeUpdater.init(block, composer)

    @JvmStatic
    fun checkState(valid: Boolean) = check(valid)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** kotlinx's dispatch check and Compose's snapshot-state reads. */
object Internals {
    @JvmStatic
    fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    @JvmStatic
    fun readable(holder: PinnedItemsHolder): PinnedItemsHolder = holder
}

/** Compose's ThreadId. */
object ThreadIds {
    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}

/** Compose foundation's lazy-list pinning: intervals beyond bounds, pinned items and the item provider. */
class IndexInterval(@JvmField val start: Int, @JvmField val end: Int)

class BeyondBoundsIntervals(@JvmField val intervals: ObjectList)

class PinnedItem(@JvmField val key: Any?, @JvmField val index: Int)

class PinnedItemsList : java.util.ArrayList<Any?>(), ItemList

class PinnedItemsHolder {
    @JvmField
    val items: ItemList = PinnedItemsList()
}

class LazyPinState {
    @JvmField
    val pinnedItems = PinnedItemsHolder()
}

interface LazyItemProvider {
    fun getItemCount(): Int

    fun getIndex(key: Any?): Int
}

/** Compose's MutableIntList: ints in a growing array, of which size are in use. */
class IntListBuilder {
    @JvmField
    var content = IntArray(16)

    @JvmField
    var size = 0

    fun add(value: Int) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = value
    }
}

object EmptyIntLists {
    @JvmField
    val EMPTY = IntListBuilder()
}

/** Compose's throw helpers. */
object TextInclusionRule {
    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

object Requirements {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Compose material's Offset.copy(y) on packed offsets: the y replaced. */
object Offsets {
    @JvmStatic
    fun copy(packed: Long, y: Float, mask: Int): Long = (packed and -0x100000000L) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/** Compose's State helpers over the composer: a flow collected into a state, and a state kept up to date. */
object StateFunctions {
    /** The flow's latest value as a state, from the initial one on; collecting starts after the first pass, on the main thread, as produceState's effect does. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, context: Any?, composer: ComposerHandle, changed: Int, defaults: Int): ObservedState {
        val remembered = composer.rememberedValue()
        if (remembered is MutableValueState) {
            return remembered
        }
        val state = CollectedState(initial)
        composer.updateRememberedValue(state)
        state.collecting = kotlinx.coroutines.MainScope().launch(kotlinx.coroutines.Dispatchers.Main) {
            flow.collect { state.value = it }
        }
        return state
    }

    /** A collected flow's state, whose collecting stops once the composition forgets it. */
    private class CollectedState(initial: Any?) : MutableValueState(initial), RememberObserver {
        var collecting: kotlinx.coroutines.Job? = null

        override fun onRemembered() {}

        override fun onForgotten() {
            collecting?.cancel()
        }

        override fun onAbandoned() = onForgotten()
    }

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerHandle): ObservedState {
        val remembered = composer.rememberedValue()
        val state = if (remembered is MutableValueState) remembered else MutableValueState(value).also { composer.updateRememberedValue(it) }
        state.value = value
        return state
    }

    /** The item's index, found again by its key when the list moved: the last known index while it still holds the key. */
    @JvmStatic
    fun findIndexByKey(lastKnownIndex: Int, provider: LazyItemProvider, key: Any?): Int =
        if (lastKnownIndex < provider.getItemCount() && provider.getIndex(key) == lastKnownIndex) lastKnownIndex else provider.getIndex(key)
}

/** The slot that the text-range rules name. */
object SlotMarker {
    @JvmField
    val CONTAINS_CENTER = TextInclusionRule
}

/** Compose runtime's key of a saved entry. */
interface EntryKey

/** androidx savedstate's ViewTree owner: the SavedStateRegistryOwner (SavedStateOwner) that a view tree's lookup finds. */
interface SavedStateOwnerHandle : SavedStateOwner

/** Compose's Alignment. */
interface AlignmentSpec

/** Compose UI's ContentScale; FIT keeps the whole image in its box. */
enum class ScaleMode { FIT, CROP }

object ScaleModes {
    @JvmField
    val FIT = ScaleMode.FIT
}

/** Compose UI's Painter. */
interface PainterSource

/** Compose UI's paint and clip modifiers: the stand-in draws nothing, so they leave the chain as it is. */
object PaintModifiers {
    @JvmStatic
    fun paint(modifier: UiModifier, painter: PainterSource, scale: ScaleMode, alpha: Float, colorFilter: Any?, defaults: Int): UiModifier = modifier
}

object ModifierExtensions {
    @JvmStatic
    fun clipToBounds(modifier: UiModifier): UiModifier = modifier

    @JvmStatic
    fun nestedScroll(connection: Any?): UiModifier = FlowDefaults.INSTANCE
}

/** Compose UI's measure policy of an empty box. */
class MeasurePolicySpec

object MeasurePolicies {
    @JvmField
    val EMPTY_BOX = MeasurePolicySpec()
}

/** Compose's Modifier materialization: the stand-in's modifiers are already their final elements. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Any?, modifier: UiModifier): UiModifier = modifier
}

/** kotlin's function-arity check and Material3's radio-button tokens. */
object Tokens {
    const val SELECTED_ICON_COLOR = 0
    const val UNSELECTED_ICON_COLOR = 1
    const val DISABLED_SELECTED_ICON_COLOR = 2
    const val DISABLED_UNSELECTED_ICON_COLOR = 3
    const val STATE_LAYER_SIZE = 40f
    const val ICON_SIZE = 20f

    @JvmStatic
    fun checkFunctionArity(arity: Int, function: Any?) {
        if (function !is Function<*> || (function is kotlin.jvm.internal.FunctionBase<*> && function.arity != arity)) {
            throw ClassCastException("$function is not a function of arity $arity")
        }
    }
}

/** Material3's colour tokens over the scheme's roles. */
object ColorTokens {
    @JvmStatic
    fun fromToken(palette: ColorPalette, token: Int): Long = palette.role(token)
}

/** Material3's RadioButtonColors. */
class RadioColors(
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val disabledSelectedColor: Long,
    @JvmField val disabledUnselectedColor: Long,
)

/** Material3's motion tokens and Compose's value animations: the stand-in's animations end at once. */
object MotionFunctions {
    @JvmStatic
    fun motionSpec(token: MotionKey, composer: Any?): Any = MotionSchemes.valueFor(token, composer as ComposerHandle)
}

object DpAnimations {
    @JvmStatic
    fun animateDpAsState(target: Float, spec: Any?, label: Any?, composer: ComposerHandle, changed: Int, defaults: Int): ObservedState =
        StateFunctions.rememberUpdatedState(target, composer)
}

object ColorAnimations {
    @JvmStatic
    fun animateColorAsState(target: Long, spec: Any?, composer: ComposerHandle): ObservedState =
        StateFunctions.rememberUpdatedState(PackedColor(target), composer)
}

/** Material3's ripple; the stand-in draws no ripple. */
object RippleConfigs {
    @JvmField
    val DEFAULT = Any()
}

object Ripples {
    @JvmStatic
    fun ripple(bounded: Boolean, radius: Float, color: Long, config: Any?, defaults: Int): Any = config ?: Any()
}

/** Compose's static composition local. */
class StaticLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** Material3's minimum interactive size, which the stand-in's views get from Android. */
object InteractiveSizeLocals {
    @JvmField
    val ENFORCEMENT = StaticLocal { true }
}

object MinimumInteractiveModifier {
    @JvmField
    val INSTANCE: UiModifier = FlowDefaults.INSTANCE
}

/** Compose foundation's padding, which the stand-in gives its node's view as the view's own padding. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: UiModifier, all: Float): UiModifier = paddingSides(modifier, all, all, all, all)

    @JvmStatic
    fun padding(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier = paddingSides(modifier, horizontal, vertical, horizontal, vertical)

    /** padding(horizontal, vertical), with kotlin's defaults: bits 1 and 2 leave a side at 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        padding(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun paddingSides(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        modifier.then(PaddingElement(start, top, end, bottom))

    /** padding(start, top, end, bottom), with kotlin's defaults: bits 1, 2, 4 and 8 leave a side at 0. */
    @JvmStatic
    fun paddingSidesWithDefaults(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
        paddingSides(modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom)

    @JvmStatic
    fun paddingValues(modifier: UiModifier, padding: PaddingSpec): UiModifier = paddingSides(modifier, padding.start, padding.top, padding.end, padding.bottom)
}

/** Material3's top app bar scroll behaviour: its nested-scroll connection. */
class ScrollBehavior {
    @JvmField
    val nestedScrollConnection: Any? = null
}

object AppBarDefaults {
    @JvmStatic
    fun scrollBehavior(composer: ComposerHandle): ScrollBehavior {
        val remembered = composer.rememberedValue()
        return remembered as? ScrollBehavior ?: ScrollBehavior().also { composer.updateRememberedValue(it) }
    }
}

/** Compose foundation's ColumnScope, the one that ComposableLambdaImpl's column hands its content. */
object ColumnScopeRef {
    @JvmField
    val INSTANCE = ColumnScopeHolder.INSTANCE
}

/** Compose animation's fades, which end at once in the stand-in. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(spec: Any?, defaults: Int): Any = "fadeIn"

    @JvmStatic
    fun fadeOut(spec: Any?, defaults: Int): Any = "fadeOut"
}

/** Compose animation's AnimatedVisibility: the content shows while visible. */
object VisibilityAnimations {
    @JvmStatic
    fun animatedVisibility(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Any?, composer: ComposerHandle, changed: Int) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) {
            (content as (Any?, Any?) -> Any?).invoke(composer, 0)
        }
        composer.endReplaceGroup()
    }
}

/**
 * Material3's list items, scaffold and alert dialog over the view-based composer: a column of their slots (the dialog's in a
 * dialog window, which back dismisses); a list item's are a row of its leading content, its headline over its supporting text
 * (taking what the others leave, 16 dp from each) and its trailing content, 16 dp in at its sides and 8 above and below, centred
 * in at least 56 dp, 72 with a supporting text.
 */
object ListItems {
    @JvmStatic
    fun listItem(
        headline: Any?, modifier: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
        composer: ComposerHandle, changed: Int, defaults: Int,
    ) = ComposeViews.row(composer,
        ((modifier ?: FlowDefaults.INSTANCE) as UiModifier).then(PaddingElement(16f, 8f, 16f, 8f)).then(ItemHeight(if (supporting == null) 56f else 72f)),
        leading, { c: Any?, _: Any? ->
            ComposeViews.column(c as ComposerHandle, LayoutWeight(1f, true).then(PaddingElement(if (leading == null) 0f else 16f, 0f, if (trailing == null) 0f else 16f, 0f)),
                headline, supporting)
        }, trailing)

    private class ItemHeight(private val height: Float) : ModifierElement(), ViewModifier {
        override fun applyTo(view: View) {
            view.minimumHeight = Math.round(height * view.resources.displayMetrics.density)
            (view as LinearLayout).gravity = Gravity.CENTER_VERTICAL
        }
    }
}

object Dialogs {
    @JvmStatic
    fun alertDialog(
        onDismiss: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: ComposerHandle, changed: Int, defaults: Int,
    ) = DialogHost.show(composer as Composer, object : CompletionCallback { override fun invoke(): Any? = (onDismiss as Function0<*>).invoke() }, true, true,
        // Its container is a surface of the theme's colours, at least 280 dp wide, as Material3's dialog draws one.
        { c: Any?, _: Any? ->
            ThemeSurface(1, { inner: Any?, _: Any? ->
                (inner as Composer).currentNode().view.let { it.minimumWidth = Math.round(280 * it.resources.displayMetrics.density) }
                // Its text takes what the title and the buttons leave, so that the buttons show whole, and its buttons stand in a row at
                // its end.
                ComposeViews.column(inner as ComposerHandle, modifier, title, { body: Any?, _: Any? -> ComposeViews.column(body as ComposerHandle, LayoutWeight(1f, false), text) }, { buttons: Any?, _: Any? ->
                    ComposeViews.row(buttons as ComposerHandle, null, { row: Any?, _: Any? -> ((row as Composer).currentNode().view as LinearLayout).gravity = Gravity.END },
                        dismissButton, confirmButton)
                })
            }).invoke(c, 0)
        })
}

object MiscFunctions {
    @JvmStatic
    fun scaffold(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: ComposerHandle, changed: Int, defaults: Int,
    ) = ComposeViews.column(composer, modifier, topBar, content, snackbarHost, bottomBar, floatingActionButton)

    @JvmStatic
    fun stringResource(id: Int, composer: ComposerHandle): String = StringResources.load(id, composer as UiComposer)
}

/** Runs composable slots inside one column node of the composer. */
object ComposeViews {
    @JvmStatic
    fun column(composer: ComposerHandle, modifier: Any?, vararg slots: Any?) = node(composer, modifier, NodeOps.CONSTRUCTOR, slots)

    /** Runs composable slots inside one row node of the composer. */
    @JvmStatic
    fun row(composer: ComposerHandle, modifier: Any?, vararg slots: Any?) =
        node(composer, modifier, { ViewNode(LinearLayout((composer as Composer).context)) }, slots)

    /**
     * A column that scrolls, as foundation's lazy and scrolling columns do: the slots' column in a ScrollView, which takes the
     * height that the rest of its column leaves, so that a list longer than the window scrolls. Its scroll offset is saveable,
     * as a remembered lazy list state is.
     */
    @JvmStatic
    fun scrollingColumn(composer: ComposerHandle, modifier: Any?, vararg slots: Any?) {
        // A group of its own (the composer's nodes are 125, its views 126), so that a column node of a former pass in its place
        // is not taken for it, nor it for one.
        composer.startReplaceGroup(127)
        val place = Saveables.rememberSaveable(arrayOf(), StateSaver({ _, value -> (value as IntArray)[0] }, { intArrayOf(it as Int) }),
            object : CompletionCallback { override fun invoke(): Any? = intArrayOf(0) }, composer, 0) as IntArray
        node(composer, modifier, {
            ViewNode(ScrollView((composer as Composer).context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
                addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
                setOnScrollChangeListener { _, _, y, _, _ -> place[0] = y }
                // A saved offset returns once the rows are laid out, which bound it.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                        removeOnLayoutChangeListener(this)
                        scrollTo(0, place[0])
                    }
                })
            })
        }, slots)
        composer.endReplaceGroup()
    }

    private fun node(composer: ComposerHandle, modifier: Any?, factory: () -> Any?, slots: Array<out Any?>) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, modifier ?: FlowDefaults.INSTANCE)
        for (slot in slots) {
            when (slot) {
                is Function2<*, *, *> -> (slot as (Any?, Any?) -> Any?).invoke(composer, 0)
                is Function3<*, *, *, *> -> (slot as (Any?, Any?, Any?) -> Any?).invoke(null, composer, 0)
            }
        }
        composer.endNode()
    }
}

/** Compose foundation's canvas, selectable, view models and composable lambdas; and the settings' appearance dialogs. */
object ComposeFunctions {
    /** The canvas's view; the stand-in draws nothing on it. */
    @JvmStatic
    fun canvas(defaults: Int, onDraw: (Any?) -> Any?, composer: ComposerHandle, modifier: UiModifier) {
        val view = composer.emitView(View::class.java) { View(it) }
        ModifierViews.apply(modifier, view)
    }

    @JvmStatic
    fun selectable(modifier: UiModifier, selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean, role: AccessibilityRole?,
        onClick: () -> Any?): UiModifier = modifier.then(ClickElement(enabled, selected, onClick))

    /** The view model of the composition under the key, made by the factory on first use. */
    @JvmStatic
    fun viewModel(key: Int, factory: () -> Any?, composer: ComposerHandle): Any? {
        val remembered = composer.rememberedValue()
        return if (remembered != ComposerKeys.EMPTY && remembered != null) remembered else factory.invoke().also { composer.updateRememberedValue(it) }
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: ComposerHandle): Any = ComposableLambdas.rememberComposableLambda(key, block, composer)

    @JvmStatic
    fun themeModeDialog(mode: ThemeMode, onSelect: (Any?) -> Any?, onDismiss: () -> Any?,
        composer: ComposerHandle, changed: Int) = SettingsDialogs.choices(ThemeMode.values().toList(), mode, onSelect, onDismiss, composer, 10)

    @JvmStatic
    fun colorSchemeDialog(scheme: AccentColor, onSelect: (Any?) -> Any?, onDismiss: () -> Any?,
        composer: ComposerHandle, changed: Int) = SettingsDialogs.choices(AccentColor.values().toList(), scheme, onSelect, onDismiss, composer, 6)
}

/** Compose UI's text layout pieces as the text-field helpers, the highlight and a handle's drag read them. */
abstract class MultiParagraphLayout(@JvmField val width: Float, @JvmField val height: Float, @JvmField val didExceedMaxLines: Boolean,
    @JvmField val lines: LineMetrics) {
    @JvmField
    val paragraphs = ArrayList<Any?>()

    abstract fun lineLeft(line: Int): Float

    abstract fun lineRight(line: Int): Float

    abstract fun getLineForVerticalPosition(y: Float): Int

    abstract fun getLineForOffset(offset: Int): Int

    abstract fun getLineTop(line: Int): Float

    abstract fun getLineBottom(line: Int): Float

    abstract fun getLineEnd(line: Int, visibleEnd: Boolean): Int

    abstract fun getOffsetForPosition(position: Long): Int

    abstract fun getRangeForRect(rect: Bounds, granularity: Int, rule: TextInclusionRule): Long

    companion object {
        @JvmStatic
        fun paintWithBrush(paragraph: MultiParagraphLayout, canvas: Canvas, brush: PaintBrush, alpha: Float, decoration: Decoration, shadow: ShadowStyle,
            style: DrawStyleBase) {}
    }
}

/** Compose UI's ResolvedTextDirection. */
enum class ResolvedDirection { Ltr, Rtl }

abstract class TextLayoutData(@JvmField val layoutInput: TextLayoutInput, @JvmField val multiParagraph: MultiParagraphLayout, @JvmField val size: Long) {
    abstract fun getBidiRunDirection(offset: Int): ResolvedDirection

    abstract fun getParagraphDirection(offset: Int): ResolvedDirection

    abstract fun getLineStart(line: Int): Int

    open fun getPathForRange(start: Int, end: Int): android.graphics.Path = android.graphics.Path()
}

/** Compose UI's ViewConfiguration. */
interface TouchConfiguration {
    fun getTouchSlop(): Float
}

/** Compose UI's RoundedCorner: its position (0 to 3), radius and centre. */
class RoundedCornerInfo(@JvmField val position: Int, @JvmField val radius: Int, @JvmField val center: android.graphics.Point)

/** androidx paging's LoadState: loading, not loading, or failed. */
abstract class PageLoadState

class PageLoading : PageLoadState()

class PageNotLoading(endOfPaginationReached: Boolean) : PageLoadState()

class PageLoadError(error: Throwable) : PageLoadState()

/** Compose runtime's SlotWriter as the group walk uses it: the current parent group and its end. */
abstract class SlotEditor {
    @JvmField
    var parent = 0

    @JvmField
    var currentGroupEnd = 0

    abstract fun skipToGroupEnd()

    abstract fun isNode(group: Int): Boolean

    abstract fun endGroup()
}

/** emoji2's EmojiProcessor end finder: the end of the emoji that covers the offset, -1 without one. */
class EmojiEndFinder(private val offset: Int) : MatchCallback {
    @JvmField
    var end = -1

    override fun onMatch(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if (offset in start until end) {
            this.end = end
            return false
        }
        return end <= offset
    }

    override fun result(): Any = this
}
