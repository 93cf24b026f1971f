@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/*
 * Stand-ins for the library pieces that the first commit's ComposeLambda calls: Compose's
 * providers, layouts, states, buttons, lazy lists, colour animation, outlines, pointer input and
 * font resolution, over the view-based composer. Sizes, paddings and drawing are Android's own
 * here, and animations end at once.
 */

/** Compose UI's locals that the lambdas read: the layout direction, the window and the density (LocalLayoutDirection, LocalWindowInfo, LocalDensity). */
object UiLocals {
    @JvmField
    val layoutDirection = CompositionLocal { LayoutDirection.values()[0] }

    @JvmField
    val windowInfo = CompositionLocal { WindowInfoImpl(0L) }

    @JvmField
    val density = CompositionLocal { ScreenDensity(1f) }
}

/** The app's screen state local. */
object AppLocals {
    @JvmField
    val local = CompositionLocal(null)
}

/** Compose's CompositionLocalProvider: the content runs with the value in force. */
object LocalProviders {
    @JvmStatic
    fun provide(provided: ProvidedValue, content: Any?, composer: ComposerHandle, changed: Int) {
        (composer as Composer).provide(mapOf(provided.local to provided.value)) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

/** Compose's arrangement, alignment and measure policies of columns and rows. */
interface VerticalArrange : SpacingRule

interface HorizontalAlign : AlignmentRule

class SpacedArrangement(@JvmField val space: Float, @JvmField val alignment: Any?) : VerticalArrange

class ColumnMeasurePolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?)

class RowMeasurePolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?) : RowPolicy

object UiNodeDefaults {
    @JvmField
    val COMPANION = NodeOps::class.java
}

/** Compose's Updater key-hash step. */
object ComposeHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, setter: Any?, composerAgain: Any?, onAttach: Any?) = NodeUpdater.set(setter, composer, hash)
}

/** Compose's state factories over the stand-in's states. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?) = MutableValueState(value)

    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): ValueState = ValueState(calculation)

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerHandle): MutableValueState =
        StateFunctions.rememberUpdatedState(value, composer) as MutableValueState
}

/** Compose's derived state: its value is the calculation's, read when asked. */
class ValueState(private val calculation: () -> Any?) {
    fun getValue(): Any? = calculation()
}

/**
 * Material3's TextButton: its content in a row, clickable while enabled, in the content colour at 38% while disabled, at least
 * 58 by 40 dp, 12 dp beside its content and 8 dp above and below, centred, and to accessibility a button (Compose's Button role).
 */
object Buttons {
    @JvmField
    val contentPadding: UiModifier = SizeConstraint(58f, 40f, Float.NaN, Float.NaN, false).then(PaddingElement(12f, 8f, 12f, 8f)).then(ButtonRole)

    private object ButtonRole : ModifierElement(), ViewModifier {
        override fun applyTo(view: View) {
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: android.view.accessibility.AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = android.widget.Button::class.java.name
                }
            }
        }
    }

    @JvmStatic
    fun textButton(onClick: () -> Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
        composer: ComposerHandle, changed: Int, defaults: Int) {
        val color = ColorKt.toArgb(composer.consume(MaterialThemeLocals.CONTENT_COLOR) as Long)
        val faded = ColorKt.Color((if (enabled) color else color and 0xFFFFFF or 0x61000000).toLong())
        composer.provide(mapOf(MaterialThemeLocals.CONTENT_COLOR to faded)) { ComposeViews.row(composer, ClickElement(enabled, null, onClick).then(contentPadding), content) }
    }
}

/** Compose's rememberComposableLambda: one ComposableBlock per place, its block kept current. */
object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Any?): ComposableBlock {
        val handle = composer as ComposerHandle
        var remembered = handle.rememberedValue()
        if (remembered === ComposerKeys.EMPTY) {
            remembered = ComposableBlock(key, true, block)
            handle.updateRememberedValue(remembered)
        }
        val lambda = remembered as ComposableBlock
        lambda.block = block
        return lambda
    }
}

/** Compose's window info: the container's packed size, kept in a state so that what reads it follows a resize. */
open class WindowInfoProvider

class WindowInfoImpl(packedSize: Long) : WindowInfoProvider() {
    @JvmField val size = MutableValueState(packedSize)

    fun containerSize(): Long = size.getValue() as Long
}

/** Compose's Density: dp to pixels, as the LocalDensity local holds it. */
class ScreenDensity(@JvmField val density: Float) : DensityInfo {
    override fun getDensity(): Float = density
}

/**
 * Compose foundation's weight: the view shares by its weight what its column's or row's other children leave, and the column
 * or row fills its bound (Composer's syncChildren); filling or not alike, as a bound that wraps its content gives no more.
 */
class LayoutWeight(@JvmField val weight: Float, @JvmField val fill: Boolean) : ModifierElement(), ViewModifier {
    override fun applyTo(view: View) {
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, weight)
    }
}

/** Compose foundation's alignment, which the stand-in's views leave to Android. */
class AlignElement(@JvmField val alignment: Any?) : ModifierElement()

/** Material3's Image and Card pieces. */
object UiElements {
    @JvmStatic
    fun image(painter: Any?, modifier: UiModifier, description: String?, alignment: Any?, alpha: Float, composer: ComposerHandle, changed: Int,
        defaults: Int) {
        val view = composer.emitView(ImageView::class.java) { ImageView(it) } as ImageView
        if (painter is Int) view.setImageResource(painter)
        ModifierViews.apply(modifier, view)
    }

    /** A card with a title, a message and a button that runs the action. */
    @JvmStatic
    fun infoCard(title: String, message: String, button: String, onClick: () -> Any?, composer: ComposerHandle, changed: Int) {
        ComposeViews.column(composer, null,
            { c: Any?, _: Any? -> Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0) },
            { c: Any?, _: Any? -> Texts.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0) },
            { c: Any?, _: Any? ->
                ComposeViews.column(c as ComposerHandle, ClickElement(true, null, onClick),
                    { c2: Any?, _: Any? -> Texts.text(button, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0) })
            })
    }
}

/** Compose UI's painterResource: the drawable's id, which the image view shows. */
object PainterResources {
    @JvmStatic
    fun painterResource(id: Int, composer: Any?): Any = id
}

/** Compose foundation's Spacer. */
object LayoutUtils {
    @JvmStatic
    fun spacer(composer: ComposerHandle, modifier: Any?) {
        ModifierViews.apply(modifier, composer.emitView(View::class.java) { View(it) })
    }
}

/** Compose UI's RoundRect, the outline that a shape fills (its Rect is Bounds). */
class RoundedRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeft: Long, @JvmField val topRight: Long, @JvmField val bottomRight: Long, @JvmField val bottomLeft: Long) {
    fun getWidth(): Float = right - left

    fun getHeight(): Float = bottom - top
}

class OutlineTarget {
    @JvmField
    var outline: RoundedRect? = null

    companion object {
        @JvmStatic
        fun setRoundRect(target: OutlineTarget, rect: RoundedRect) {
            target.outline = rect
        }
    }
}

class SizeHolder(@JvmField val packedSize: Long)

object Dimens {
    @JvmField
    val cornerSize = 28f
}

/** Material3's Text under another name. */
object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) =
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
            composer, changed, changed1, defaults)
}

/** Compose's lazy lists: the stand-in composes every item at once, in a column. */
class LazyState(@JvmField val firstVisibleItemIndex: Int)

object LazyListStates {
    @JvmStatic
    fun rememberState(index: Int, defaults: Int, composer: ComposerHandle): LazyState {
        val remembered = composer.rememberedValue()
        return remembered as? LazyState ?: LazyState(index).also { composer.updateRememberedValue(it) }
    }
}

/** Compose foundation's LazyListScope: the items that a list's builder adds, composed in order. */
class LazyScope {
    @JvmField
    val items = ArrayList<Function2<Any?, Any?, Any?>>()

    fun item(content: Function2<Any?, Any?, Any?>) {
        items.add(content)
    }

    /** Compose's items(count, key, contentType, itemContent): one item per index, its content told the index. */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) {
        for (index in 0 until count) {
            items.add { composer, _ -> (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, composer, 0) }
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun item(scope: LazyScope, content: Any?) = scope.item(content as Function2<Any?, Any?, Any?>)
    }
}

object LazyLists {
    @JvmStatic
    fun lazyColumn(changed: Int, defaults: Int, modifier: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        content: (Any?) -> Any?, composer: ComposerHandle, state: LazyState?, reverse: Any?, padding: PaddingSpec?, userScroll: Boolean) {
        val scope = LazyScope()
        content(scope)
        ComposeViews.column(composer, modifier, *scope.items.toTypedArray())
    }
}

/** Compose animation's Color converter and threshold; the stand-in's animations end at once. */
object ColorConverters {
    @JvmField
    val converter = ValueConverter(Mappers.FORWARD, Mappers.FORWARD)

    @JvmField
    val threshold = 0L
}

/** Compose animation's AnimationState as an Animatable (AnimatedValue) holds it: the current value, which the target replaces at once. */
class AnimationState(@JvmField var value: Any?)

/** Compose's rememberCoroutineScope handle. */
class CoroutineScopeHandle(@JvmField val scope: CoroutineScope)

/** Compose UI's pointerInput modifier: it keeps the handler under its key. */
object PointerInputs {
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): UiModifier =
        modifier.then(PointerInputElement(key, handler))
}

class PointerInputElement(@JvmField val key: Any?, @JvmField val handler: androidx.compose.ui.input.pointer.PointerInputEventHandler) : ModifierElement()

/** Compose UI's span style, as text spans resolve its font. */
class FontFamilyRef

class FontWeightValue(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val NORMAL = FontWeightValue(400)
    }
}

class FontStyleValue(@JvmField val value: Int)

class FontSynthesisValue(@JvmField val value: Int)

class SpanStyleData(@JvmField val fontFamily: FontFamilyRef?, @JvmField val fontWeight: FontWeightValue?, @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesisValue?)

/** Compose UI's font resolver: a typeface for the family and weight (the platform's default family). */
open class ResolvedTypeface(@JvmField val value: Any?)

class FontResolver {
    fun resolve(family: FontFamilyRef?, weight: FontWeightValue, style: Int, synthesis: Int): ResolvedTypeface =
        ResolvedTypeface(Typeface.create(Typeface.DEFAULT, weight.weight, style == 1))
}

class TypefaceNode(resolved: ResolvedTypeface, @JvmField val next: TypefaceNode?) {
    @JvmField
    val typeface: Any? = resolved.value
}

class TypefaceResolverState(@JvmField val resolver: FontResolver) {
    @JvmField
    var pending: TypefaceNode? = null
}

class FontHolder(@JvmField val resolverState: TypefaceResolverState)

/** Compose UI's TypefaceSpan: the platform's span of the typeface. */
class TypefaceSpanImpl(@JvmField val kind: Int, typeface: Typeface) : TypefaceSpan(typeface)

/** Compose's scopes that the lambdas receive: a box's content, a card, an animated transition. */
interface ContentScope

interface CardScope

interface TransitionScope

/** Compose's LaunchedEffect under the name that some files give it: the block runs once per key, on the main thread. */
object EffectRunner {
    private class Running(@JvmField val key: Any?, @JvmField val job: Job)

    @JvmStatic
    fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: ComposerHandle, key: Any?) {
        val remembered = composer.rememberedValue()
        if (remembered is Running && remembered.key == key) {
            return
        }
        (remembered as? Running)?.job?.cancel()
        val scope = MainScope()
        composer.updateRememberedValue(Running(key, CoroutineBuilders2.launch(scope, null, block, 3)))
    }

    /** Compose's rememberCoroutineScope: one scope per place, on the main thread. */
    @JvmStatic
    fun rememberScope(composer: ComposerHandle): CoroutineScopeHandle {
        val remembered = composer.rememberedValue()
        return remembered as? CoroutineScopeHandle ?: CoroutineScopeHandle(MainScope()).also { composer.updateRememberedValue(it) }
    }
}

/** Compose animation's animateTo of an Animatable toward the derived target (kind 10): it snaps there, as animations end at once. */
class AnimateLambda(private val target: ValueState, private val animation: AnimatedValue, completion: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        animation.snapTo(target.getValue())
    }
}

/** Reads an animation state's current value (kind 2). */
class StateReadLambda(private val state: AnimationState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** Compose UI's pointer callbacks and the key that restarts pointer input. */
class InputCallbacks

class InputKey

/** The pointer-input handler, which the stand-in's views, doing their own hit testing, never run. */
class PointerHandlerLambda(@JvmField val scope: CoroutineScopeHandle, @JvmField val lastState: MutableValueState, @JvmField val key: InputKey,
    @JvmField val callbacks: MutableValueState) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun invoke(scope: Any?) {
    }
}

/** Compose foundation's default arrangement and alignment, and the settings' timer picker. */
object LayoutDefaults {
    @JvmField
    val verticalTop: VerticalArrange = object : VerticalArrange {}

    @JvmField
    val horizontalStart: Any = Any()

    @JvmField
    val columnArrangement: VerticalArrange = verticalTop

    @JvmField
    val rowArrangement: Any = horizontalStart

    @JvmField
    val tabWidth = 120f

    @JvmField
    val tabHeight = 48f

    @JvmField
    val dividerHeight = 24f

    /** A settings item: its title and the supporting content under it. */
    @JvmStatic
    fun settingsItem(modifier: Any?, item: SettingsItemSpec, supporting: ComposableBlock?, composer: ComposerHandle, changed: Int) =
        ListItems.listItem(TextContentLambda(item.title, 0), modifier, supporting, null, null, null, composer, 0, 0)

    @JvmStatic
    fun timerPickerDialog(minutes: Int, onConfirm: (Any?) -> Any?, onDismiss: () -> Any?, composer: ComposerHandle, changed: Int) =
        SettingsDialogs.minutes(minutes, onConfirm, onDismiss, composer)
}

/** Compose's alignment lambda (kind 9: start), and kotlin's NoWhenBranchMatchedException. */
class MiscLambda(@JvmField val kind: Int) : HorizontalAlign {
    companion object {
        @JvmStatic
        fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** ComposableLambdaImpl's library pieces: node holders, policies, changed flags, scopes and Material3's pieces. */
object UiNodeHolder {
    @JvmField
    val companion = NodeSetters::class.java
}

object ChangedFlags {
    /** Compose's updateChangedFlags. */
    @JvmStatic
    fun update(flags: Int): Int = ComposeMath.updateFlags(flags)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)

    @JvmStatic
    fun rowPolicy(arrangement: HorizontalSpacing, alignment: VerticalAlign, composer: Any?, changed: Int): RowPolicy = RowMeasurePolicy(arrangement, alignment)
}

class BoxMeasurePolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean)

object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = BoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Compose foundation's ColumnScope. */
object ColumnScopeHolder {
    @JvmField
    val INSTANCE = Any()
}


/** Kotlin's ClosedFloatingPointRange of floats. */
class FloatRange(@JvmField val start: Float, @JvmField val endInclusive: Float)

/** Material3's Slider: a seek bar over the range in its steps; a move hands on the value. */
object Sliders {
    @JvmStatic
    fun slider(value: Float, onValueChange: FetchStep, modifier: Any?, disabled: Boolean, range: FloatRange, steps: Int, onFinished: Any?,
        colors: Any?, interactionSource: Any?, composer: ComposerHandle, changed: Int, defaults: Int) {
        val bar = composer.emitView(android.widget.SeekBar::class.java) { android.widget.SeekBar(it) } as android.widget.SeekBar
        val positions = steps + 1
        val width = range.endInclusive - range.start
        bar.max = positions
        // A key or a screen reader's scroll moves it by one step, as Material3's Slider does.
        bar.stepByOne()
        bar.progress = Math.round((value.coerceIn(range.start, range.endInclusive) - range.start) / width * positions)
        bar.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) onValueChange.invoke(range.start + width * progress / positions)
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {}
        })
    }
}

/** Material3's text field: an editable text whose edits go to onValueChange. */
class KeyboardSettings(@JvmField val capitalization: Int, @JvmField val imeAction: Int, @JvmField val defaults: Int)

class KeyboardHandlers(@JvmField val onDone: FetchStep?, @JvmField val onGo: FetchStep?, @JvmField val defaults: Int)

/** Material3's divider and its colours; dividers are Android's own here. */
class DividerColors(@JvmField val dividerColor: Long, @JvmField val contentColor: Long)

object Dividers {
    @JvmStatic
    fun divider(modifier: Any?, thickness: Float, color: Long, composer: ComposerHandle, changed: Int, defaults: Int) {
        composer.emitView(View::class.java) { View(it) }
    }

    @JvmField
    val actionLabel: Any = ComposableBlock(5, true, DialogContentLambda(17).let { label -> { c: Any?, _: Any? -> label.invoke(null, c, 0) } })
}

/** Material3's content colour local (MaterialThemeLocals.CONTENT_COLOR, which texts read) and the colour that a role resolves to. */
object ContentLocals {
    @JvmField
    val contentColor: CompositionLocal = MaterialThemeLocals.CONTENT_COLOR
}

object ColorResolver {
    @JvmStatic
    fun resolve(color: Long, composer: Any?): Long = color
}

/** Compose foundation's background and spacing. */
class BrushSpec

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: FlowOperator, brush: BrushSpec?): FlowOperator = modifier
}

object Spacing {
    @JvmField
    val medium = 16f
}

/** Compose UI's layout coordinates tracker that reports where a node is. */
class LayoutTracker {
    @JvmField
    var coordinates: Any? = null
}

/** Runs the tracker's callback with the node's coordinates (kind 27). */
class TrackerCallback(@JvmField val kind: Int, private val tracker: LayoutTracker) : FetchStep {
    override fun invoke(coordinates: Any?): Any? {
        tracker.coordinates = coordinates
        return Unit
    }
}

/** Runs the content inside a wrapper group (kind 6). */
class ContentWrapper(private val content: ComposableBlock, private val kind: Int) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        content.combine(composer, 0)
    }
}

/** Material3's list item colours, the fallback colour, corner shapes and clipping; shapes are Android's own here. */
class ItemColors(@JvmField val iconColor: Long)

object ItemColorDefaults {
    @JvmStatic
    fun colorsFor(iconColor: Long, composer: Any?) = ItemColors(iconColor)
}

object ColorValues {
    @JvmField
    val fallback = 0L
}

/** Compose foundation's RoundedCornerShape of one size on every corner: the first commit's ShapeDefaults.cornerSizeOf. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): Any = ShapeDefaults.cornerSizeOf(radius)
}

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: UiModifier, shape: Any?): UiModifier = modifier
}

/** Material3's ListItem: its headline, supporting and trailing slots in a column, under the modifier. */
object ListRows {
    @JvmStatic
    fun row(headline: Any?, modifier: Any?, overline: Any?, supporting: Any?, trailing: Any?, colors: ItemColors?, composer: ComposerHandle,
        changed: Int, defaults: Int) = ComposeViews.column(composer, modifier, headline, overline, supporting, trailing)
}
