@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import java.text.BreakIterator
import kotlin.jvm.internal.Ref

/*
 * Stand-ins for the library pieces that the first commit's ContinuationLambda calls: Compose's
 * text-field key input, selection, undo and text menu; drawing (draw scopes, canvases, borders,
 * text painting), which the view-based stand-in never runs; scrolling, dragging and anchored
 * placement; lifecycle observers; lazy-list items; snapshot scope maps; navigation events and
 * route transitions; and kotlinx's channel draining.
 */

/** Compose foundation's KeyCommand: what a key press asks of a text field. */
enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT, UP, DOWN,
    CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD,
    DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP,
    SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE,
}

/** The x position that vertical moves keep. */
class CachedPosition {
    @JvmField
    var value: Float? = null
}

/** Compose foundation's TextLayoutResultProxy: the text layout that the key input, the highlight and the text-field helpers read. */
class LayoutProxy(@JvmField val layout: TextLayoutData) {
    /** The layout under the name DispatchFunction reads (TextLayoutResultProxy.value). */
    fun getLayoutResult(): TextLayoutData = layout
}

/** A deletion of the key input (kinds 19 to 24: previous or next character, word, from line start, to line end). */
class DeleteCommand(@JvmField val kind: Int)

/** Compose's EditCommand that commits text at the cursor. */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/**
 * Compose foundation's TextFieldPreparedSelection: the text, its selection and the moves of the
 * key input over it, by characters, words, lines and paragraphs.
 */
class TextPreparedSelection(
    @JvmField val originalValue: TextFieldValue,
    @JvmField val layout: TextLayoutData?,
    @JvmField val layoutProxy: LayoutProxy?,
) {
    @JvmField
    val text: AnnotatedText = originalValue.text

    @JvmField
    var selection: Long = originalValue.selection

    @JvmField
    val cachedX = CachedPosition()

    private var anchor = TextSpanRange.startOf(selection)

    private val cursor get() = TextSpanRange.endOf(selection)

    fun isLtr(): Boolean = true

    fun setSelection(start: Int, end: Int) {
        selection = RangePacking.pack(start, end)
    }

    fun selectMovement() {
        selection = RangePacking.pack(anchor, cursor)
    }

    /** One character left: to the first commit's preceding character break (an emoji or a surrogate pair is one character); none before the start. */
    fun moveCursorLeft() = ComposeUtils.findPrecedingBreak(text.text, cursor).let { if (it != -1) setSelection(it, it) }

    /** One character right: to the first commit's following character break; none past the end. */
    fun moveCursorRight() = ComposeUtils.findFollowingBreak(text.text, cursor).let { if (it != -1) setSelection(it, it) }

    fun nextWordOffset(): Int? = text.text.let { s -> BreakIterator.getWordInstance().run { setText(s); following(cursor).takeIf { it != BreakIterator.DONE } } }

    fun previousWordOffset(): Int? = text.text.let { s -> BreakIterator.getWordInstance().run { setText(s); preceding(cursor).takeIf { it != BreakIterator.DONE } } }

    fun moveCursorToLineStart() = (text.text.lastIndexOf('\n', cursor - 1) + 1).let { setSelection(it, it) }

    fun moveCursorToLineEnd() = text.text.indexOf('\n', cursor).let { if (it < 0) text.text.length else it }.let { setSelection(it, it) }

    fun moveCursorToNextParagraph() = text.text.indexOf('\n', cursor + 1).let { if (it < 0) text.text.length else it }.let { setSelection(it, it) }

    fun moveCursorToPrevParagraph() = (text.text.lastIndexOf('\n', maxOf(0, cursor - 2)) + 1).let { setSelection(it, it) }

    /** The offset a line up (-1) or down (1), at the same column. */
    fun verticalOffset(layout: TextLayoutData, lines: Int): Int {
        val value = text.text
        val lineStart = value.lastIndexOf('\n', cursor - 1) + 1
        val column = cursor - lineStart
        return if (lines < 0) {
            if (lineStart == 0) 0 else (value.lastIndexOf('\n', lineStart - 2) + 1).let { minOf(it + column, lineStart - 1) }
        } else {
            val next = value.indexOf('\n', cursor)
            if (next < 0) value.length else minOf(next + 1 + column, value.indexOf('\n', next + 1).let { if (it < 0) value.length else it })
        }
    }

    /** A page up or down: the text's start or end. */
    fun pageOffset(proxy: LayoutProxy, pages: Int): Int = if (pages < 0) 0 else text.text.length

    /** The edits of a deletion, or null where there is nothing to delete. */
    fun deletionEdits(command: DeleteCommand): List<Any?>? {
        if (!TextSpanRange.isCollapsed(selection)) {
            return listOf(CommitTextCommand("", 1))
        }
        val value = text.text
        val (start, end) = when (command.kind) {
            19 -> maxOf(0, cursor - 1) to cursor
            20 -> cursor to minOf(value.length, cursor + 1)
            21 -> (previousWordOffset() ?: 0) to cursor
            22 -> cursor to (nextWordOffset() ?: value.length)
            23 -> (value.lastIndexOf('\n', cursor - 1) + 1) to cursor
            else -> cursor to value.indexOf('\n', cursor).let { if (it < 0) value.length else it }
        }
        return if (start == end) null else listOf(DeleteRange(start, end))
    }
}

/** Compose's DeleteSurroundingText as a range of the text. */
class DeleteRange(@JvmField val start: Int, @JvmField val end: Int)

/** Compose's undo manager: the stacks of earlier and undone values, and the characters that they hold. */
class StackNode(@JvmField val next: StackNode?, @JvmField val value: Any?)

class UndoManager {
    @JvmField
    var undoStack: StackNode? = null

    @JvmField
    var redoStack: StackNode? = null

    @JvmField
    var storedCharacters = 0

    fun record(value: TextFieldValue) {
        if ((undoStack?.value as TextFieldValue?)?.text?.text == value.text.text) return
        undoStack = StackNode(undoStack, value)
        storedCharacters += value.text.text.length
        redoStack = null
    }
}

/** The field's keyboard actions, which run the IME action. */
class KeyboardActionRunner {
    fun run(imeAction: Int): Boolean = false
}

class ImeActionOwner {
    @JvmField
    val keyboardActions = KeyboardActionRunner()
}

class ImeActionRunner {
    @JvmField
    val owner = ImeActionOwner()
}

class TextFieldTextState {
    @JvmField
    val imeRunner = ImeActionRunner()
}

/** Compose foundation's text selection manager: the value, its clipboard and its menu actions, and what a handle drag reads. */
open class SelectionManager(var value: TextFieldValue) {
    @JvmField
    val activeHandle = MutableValueState(null)

    @JvmField
    var layoutHolder: LayoutHolder? = null

    @JvmField
    var offsetMapping = OffsetMapping { offset -> offset }

    @JvmField
    var dragPosition: Offset? = null

    fun dragPosition(): Offset? = dragPosition

    fun currentText(): AnnotatedText = value.text

    fun currentValue(): TextFieldValue = value

    @JvmField
    var state: TextFieldState? = null

    @JvmField
    var clipboard: android.content.ClipboardManager? = null

    @JvmField
    val pasteAvailable = MutableValueState(false)

    @JvmField
    var editable = true

    @JvmField
    var onValueChange: FetchStep? = null

    fun isEnabled(): Boolean = true

    /**
     * Selects what the adjustment grows the position's offset to (a double tap selects the word).
     * The stand-in's text layout has no glyph positions (the EditText that shows the field places
     * its own), so the offset is the cursor's.
     */
    fun applySelection(value: TextFieldValue, position: Long, isStartHandle: Boolean, adjustment: BoundaryFinder) {
        val offset = TextSpanRange.endOf(value.selection).coerceIn(0, value.text.text.length)
        val range = adjustment.computeTimestamp(SelectionContext(LayoutResult(TextLayoutInput(value.text), null)), offset)
        this.value = TextFieldValue(value.text, range)
        onValueChange?.invoke(this.value)
    }

    fun isEditable(): Boolean = editable

    private fun selected(): String = value.text.text.substring(TextSpanRange.getMin(value.selection), TextSpanRange.getMax(value.selection))

    fun copy(cancelSelection: Boolean) {
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText(null, selected()))
    }

    fun paste() {
        val clip = clipboard?.primaryClip?.getItemAt(0)?.text?.toString() ?: return
        replaceSelection(clip)
    }

    fun cut() {
        copy(false)
        replaceSelection("")
    }

    private fun replaceSelection(insert: String) {
        val text = value.text.text
        val start = TextSpanRange.getMin(value.selection)
        val end = TextSpanRange.getMax(value.selection)
        value = TextFieldValue(AnnotatedText(text.substring(0, start) + insert + text.substring(end)), RangePacking.pack(start + insert.length, start + insert.length))
        onValueChange?.invoke(value)
    }
}

/** Compose foundation's TextFieldKeyInput: what the key commands change. */
class TextFieldKeyInput(@JvmField val selectionManager: SelectionManager, @JvmField val onValueChange: FetchStep) {
    @JvmField
    var singleLine = false

    @JvmField
    var imeAction = 0

    @JvmField
    val textState = TextFieldTextState()

    @JvmField
    var undoManager: UndoManager? = UndoManager()

    /** Applies edits to the current value and hands on the result. */
    fun apply(edits: List<*>) {
        var value = selectionManager.value
        for (edit in edits) {
            val text = value.text.text
            val start = TextSpanRange.getMin(value.selection)
            val end = TextSpanRange.getMax(value.selection)
            value = when (edit) {
                is CommitTextCommand -> (start + edit.text.length).let {
                    TextFieldValue(AnnotatedText(text.substring(0, start) + edit.text + text.substring(end)), RangePacking.pack(it, it))
                }
                is DeleteRange -> TextFieldValue(AnnotatedText(text.removeRange(edit.start, edit.end)), RangePacking.pack(edit.start, edit.start))
                else -> value
            }
        }
        selectionManager.value = value
        onValueChange.invoke(value)
    }
}

/** Compose foundation's text field state as the selection, the highlight and the text-field helpers read it. */
class TextFieldState {
    @JvmField
    var layout: LayoutProxy? = null

    var layoutCoordinates: Coordinates? = null

    @JvmField
    val selectionPreview = MutableValueState(TextSpanRange(0L))

    @JvmField
    val deletionPreview = MutableValueState(TextSpanRange(0L))

    @JvmField
    val highlightPaint = PaintObject()

    @JvmField
    var highlightColor = 0L

    /** Whether the field has the focus; its value, as the selection reads them. */
    val isFocused = false

    val value = TextFieldValue(AnnotatedText(""), 0L)

    fun getLayoutResult(): LayoutProxy? = layout
}

/** Compose foundation's selection gesture: it moves the manager's selection to the pointer. */
class AdjustmentRule {
    companion object {
        @JvmStatic
        fun fail(prefix: String, key: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + key + suffix)
    }
}

class SelectionGestureHandler(@JvmField val manager: Any?) {
    fun updateSelection(value: TextFieldValue, position: Long, isStartHandle: Boolean, adjustment: AdjustmentRule?) {
        (manager as SelectionManager).value = TextFieldValue(value.text, value.selection)
    }
}

/** Compose's text menu: its items, separators, keys, actions and the session that shows it. */
interface MenuEntry

object MenuSeparator : MenuEntry

class MenuTextItem(@JvmField val key: Any?, @JvmField val label: String, @JvmField val iconAttr: Int, @JvmField val onClick: Any?) : MenuEntry

class ClassificationItem(@JvmField val actionIndex: Int, @JvmField val classification: TextClassification, @JvmField val icon: Drawable?) : MenuEntry

object MenuKeys {
    @JvmField val CUT = Any()
    @JvmField val COPY = Any()
    @JvmField val PASTE = Any()
    @JvmField val SELECT_ALL = Any()
    @JvmField val AUTOFILL = Any()
}

class MenuItemsList : java.util.ArrayList<Any?>(), ItemList

class MenuBuilder {
    @JvmField
    val items: ItemList = MenuItemsList()
}

class MenuContent(@JvmField val items: List<Any?>)

class MenuController {
    @JvmField
    var open = false
}

class MenuState {
    @JvmField
    val items = MutableValueState(null)
}

class MenuSession

/** The menu's clipboard actions (kinds 1 cut, 2 copy, 3 paste) and selection actions (0 after select all, 1 select all, 2 autofill). */
class ClipboardAction(private val manager: SelectionManager, completion: Any?, private val kind: Int) : FetchStep {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            1 -> manager.cut()
            2 -> manager.copy(true)
            else -> manager.paste()
        }
        return Unit
    }
}

class SelectionAction(private val manager: SelectionManager, private val kind: Int) : CompletionCallback {
    override fun invoke(): Any? {
        if (kind == 1) {
            val length = manager.value.text.text.length
            manager.value = TextFieldValue(manager.value.text, RangePacking.pack(0, length))
        }
        return Unit
    }
}

/** A click with a follow-up (kind 17): the first action, then the second if any. */
class CallbackPair(@JvmField val kind: Int, private val first: Any?, private val second: Any?) : CompletionCallback {
    override fun invoke(): Any? {
        (first as? kotlin.jvm.functions.Function0<*>)?.invoke()
        (second as? kotlin.jvm.functions.Function0<*>)?.invoke()
        return Unit
    }
}

/** Opens the text menu's session with its items (kind 7). */
class SuspendBlock(private val session: MenuSession, private val items: MutableValueState, private val state: MenuState, completion: Any?,
    private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        state.items.value = items.value
    }
}

/** Compose UI's semantics receiver. */
class SemanticsReceiver : SemanticsConfig()

/** A text classification's label (kinds 2, 3) and icon. */
class ClassificationLabel(@JvmField val kind: Int, @JvmField val source: Any?) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        val label = if (source is TextClassification) source.label?.toString() else (source as RemoteAction).title.toString()
        Texts.text(label ?: "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

class DrawableIcon(@JvmField val drawable: Drawable, @JvmField val kind: Int) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        (composer.emitView(android.widget.ImageView::class.java) { android.widget.ImageView(it) } as android.widget.ImageView).setImageDrawable(drawable)
    }
}

/** Sends a remote action's intent (kind 19). */
class RemoteActionClick(@JvmField val kind: Int, private val action: RemoteAction) : CompletionCallback {
    override fun invoke(): Any? {
        action.actionIntent.send()
        return Unit
    }
}

/** The text field's edit processing: edits applied to the value, and the input session that hears of it. */
class EditProcessor(@JvmField var value: TextFieldValue) {
    fun applyEdits(edits: List<*>): TextFieldValue {
        val input = TextFieldKeyInput(SelectionManager(value), object : FetchStep { override fun invoke(argument: Any?): Any? = Unit })
        input.apply(edits)
        value = input.selectionManager.value
        return value
    }
}

class TextInputSession {
    @JvmField
    var value: TextFieldValue? = null

    fun updateState(old: TextFieldValue?, new: TextFieldValue) {
        value = new
    }
}

/** kotlinx's channel draining on cancellation: the task, its channel, and the handler of what was never delivered. */
fun interface CancellableTask {
    fun cancel(cause: Throwable?)
}

class ChannelHolder(@JvmField val channel: Any?)

class SettingsReader(private val channel: kotlinx.coroutines.channels.Channel<Any?>) {
    fun close(cause: Throwable?, cancel: Boolean): Boolean = channel.close(cause)

    fun poll(): Any? = channel.tryReceive().getOrNull()
}

object ChannelResults {
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = result
}

fun interface UndeliveredHandler {
    fun onUndelivered(element: Any?, cause: Throwable?)
}

/** Compose foundation's bottom-sheet observer of the sheet values. */
class SheetObserver(@JvmField val set: Set<*>, @JvmField val onChange: CompletionCallback, @JvmField val value: SheetValue, @JvmField val step: FetchStep)

/** Compose's keyed registry: entries by key, and the keys that wait to be registered. */
class KeyedRegistry {
    @JvmField
    val entries = ObjectMap()

    @JvmField
    val pending = java.util.LinkedHashSet<Any?>()

    /** The listener, or ObjectList of listeners, kept under the key. */
    fun get(key: Any?): Any? = entries[key]
}

/** The disposals that the lambdas hand back: a lifecycle observer removed (kinds 0, 2), a registry key removed (kind 4). */
class DisposeCallback(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (first as KeyedRegistry).entries.remove(second)
            0 -> (first as CompletionCallback).invoke()
        }
    }
}

/** androidx lifecycle's event observer (kind 0) and adapter: the callback hears each event. */
class EventObserver(@JvmField val kind: Int, @JvmField val callback: FetchStep)

fun interface ObserverFactory {
    fun create(callback: FetchStep): Any?
}

class ObserverAdapter(@JvmField val factory: ObserverFactory, @JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val callback: FetchStep)

/** Compose's scope map (an object's scopes) and scatter set. */
open class ObserverMap {
    @JvmField
    val scopeMap = java.util.LinkedHashMap<Any?, Any?>()
}

open class ScatterSet(@JvmField var elements: Array<Any?>, @JvmField var metadata: LongArray)

open class ScopeEntry

/** Compose UI's LayoutCoordinates: its parent and size, a local position in root coordinates, a screen position in local ones. */
interface Coordinates {
    fun getParent(): Coordinates?

    fun getSize(): Long

    fun toRoot(local: Long): Long

    fun screenToLocal(position: Long): Long
}

/** Compose UI's Rect. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun getCenter(): Long = ComposeMath.packFloats((left + right) / 2, (top + bottom) / 2)

    fun getTopLeft(): Long = ComposeMath.packFloats(left, top)

    fun getSize(): Long = ComposeMath.packFloats(right - left, bottom - top)

    fun center(): Long = getCenter()

    /** Whether the two rectangles share any area. */
    fun overlaps(other: Bounds): Boolean = left < other.right && other.left < right && top < other.bottom && other.top < bottom

    /** Whether the packed offset lies inside, right and bottom edges excluded. */
    fun contains(offset: Long): Boolean {
        val x = java.lang.Float.intBitsToFloat((offset ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt())
        return x >= left && x < right && y >= top && y < bottom
    }

    fun translate(offset: Long): Bounds {
        val dx = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(offset.toInt())
        return Bounds(left + dx, top + dy, right + dx, bottom + dy)
    }
}

/** Compose UI's Offset.times on a packed offset (the boxed one is Offset, its packing ComposeMath.packFloats). */
object OffsetValue {
    @JvmStatic
    fun times(factor: Float, packed: Long): Long =
        ComposeMath.packFloats(java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * factor, java.lang.Float.intBitsToFloat(packed.toInt()) * factor)
}

object CoordinateUtil {
    @JvmStatic
    fun boundsOf(coordinates: Coordinates): Bounds {
        val size = coordinates.getSize()
        return Bounds(0f, 0f, (size shr 32).toFloat(), (size and 0xffffffffL).toFloat())
    }
}

object Builders {
    @JvmStatic
    fun parseId(text: String): java.util.UUID = java.util.UUID.fromString(text)

    @JvmStatic
    fun rectOf(offset: Long, size: Long): Bounds {
        val left = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val top = java.lang.Float.intBitsToFloat(offset.toInt())
        return Bounds(left, top, left + java.lang.Float.intBitsToFloat((size shr 32).toInt()), top + java.lang.Float.intBitsToFloat(size.toInt()))
    }
}

/** Compose UI's rounding. */
object UiUtil {
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    @JvmField
    val DIVIDER = Any()
}

/** Compose UI's drawing, which the view-based stand-in never runs: canvases (saving the Android one under them, if any), contexts, brushes, strokes and borders. */
class Canvas(@JvmField val canvas: android.graphics.Canvas?) {
    fun save() {
        canvas?.save()
    }

    fun restore() {
        canvas?.restore()
    }

    fun translate(x: Float, y: Float) {}

    fun drawPath(path: android.graphics.Path, paint: PaintObject) {}

    companion object {
        @JvmStatic
        fun clipRect(canvas: Canvas, rect: Bounds) {}
    }
}

class DrawTransform {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {}
}

object DrawContexts {
    @JvmStatic
    fun restore(context: DrawContextRef, size: Long) {
        context.getCanvasState().restore()
        context.setX(size)
    }
}

class PaintObject {
    @JvmField
    var color = 0L

    fun setColor(color: Long) {
        this.color = color
    }
}

open class PaintBrush

open class DrawStyleBase

object FillStyle : DrawStyleBase()

class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val effect: Any?,
    @JvmField val defaults: Int) : DrawStyleBase()

class StrokeWidth(@JvmField val value: Float)

class BorderHolder(@JvmField val width: Any)

open class Drawer(private val context: DrawContextRef) {
    fun getDrawContext(): DrawContextRef = context

    companion object {
        @JvmStatic
        fun drawRoundRect(drawer: Drawer, brush: PaintBrush, topLeft: Long, size: Long, radius: Long, alpha: Float, style: Any?, colorFilter: Any?,
            defaults: Int) {}

        @JvmStatic
        fun drawRect(drawer: Drawer, brush: PaintBrush, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, defaults: Int) {}
    }
}

object CornerMath {
    @JvmStatic
    fun inset(amount: Float, radius: Long): Long {
        val x = maxOf(0f, java.lang.Float.intBitsToFloat((radius shr 32).toInt()) - amount)
        val y = maxOf(0f, java.lang.Float.intBitsToFloat(radius.toInt()) - amount)
        return ComposeMath.packFloats(x, y)
    }
}

/** Compose UI's draw scope with content, and the selection handle's geometry. */
fun interface ValueSupplier {
    fun get(): Any?
}

interface Insets {
    fun left(direction: LayoutDirection): Float

    fun right(direction: LayoutDirection): Float
}

fun interface HorizontalAligner {
    fun align(size: Int, space: Int, direction: LayoutDirection): Int
}

abstract class ContentDrawScope(@JvmField val drawScope: CanvasScope) {
    abstract fun toPx(dp: Float): Float

    abstract fun getLayoutDirection(): LayoutDirection

    abstract fun drawContent()
}

/** Compose UI's text paint pieces. */
class ShadowStyle {
    companion object {
        @JvmField
        val NONE = ShadowStyle()
    }
}

class Decoration {
    companion object {
        @JvmField
        val NONE = Decoration()
    }
}

open class TextForeground {
    open fun getBrush(): PaintBrush? = null

    open fun getAlpha(): Float = 1f

    open fun getColor(): Long = 0L
}

object UnspecifiedForeground : TextForeground()

class SpanAttributes(@JvmField val shadow: ShadowStyle?, @JvmField val textForeground: TextForeground, @JvmField val decoration: Decoration?,
    @JvmField val drawStyle: DrawStyleBase?)

class Paragraph {
    fun paint(canvas: Canvas, color: Long, decoration: Decoration, shadow: ShadowStyle, style: DrawStyleBase) {}

    fun getHeight(): Float = 0f
}

class ParagraphInfo(@JvmField val paragraph: Paragraph)

/** Compose foundation's scrolling: the scroll state, the logic that dispatches a delta, and the animation scope. */
enum class Axis { Vertical, Horizontal }

class ScrollState {
    @JvmField
    val offset = FloatState(null, 0f)

    fun scrollTo(value: Float) {
        offset.floatValue = value
    }
}

abstract class ScrollLogic {
    @JvmField
    var nestedScope: Any? = null

    abstract fun reverseIfNeeded(offset: Long): Long

    abstract fun toOffset(delta: Float): Long

    abstract fun toFloat(offset: Long): Float

    abstract fun performScroll(scope: Any?, offset: Long, source: Int): Long
}

class ScrollNode(@JvmField val scrollLogic: ScrollLogic, @JvmField val reverseScrolling: Boolean)

class ScrollScopeHolder(@JvmField val logic: ScrollLogic)

class ScrollTarget

class FlingToken

fun interface ScrollDelta {
    fun scrollBy(delta: Float): Float
}

abstract class AnimationScope(@JvmField val valueState: MutableValueState) {
    abstract fun getVelocity(): Any

    abstract fun cancelAnimation()
}

/** Compose foundation's anchored dragging and placement. */
abstract class AnimatorBase {
    abstract fun isRunning(): Boolean
}

abstract class OffsetAnimator : AnimatorBase()

class AnchoredState(@JvmField val currentValue: Any?, @JvmField val offset: Any?, private val anchors: AnchorSet) {
    fun getAnchors(): AnchorSet = anchors
}

class DraggableNode(@JvmField val anchoredState: AnchoredState, @JvmField val targetValue: Any?, @JvmField val orientation: Axis)

class AnchorNotFoundException(running: Boolean, target: Any?, anchors: AnchorSet, current: Any?) :
    IllegalStateException("The offset was read before the anchors were set: target $target, current $current, animating $running")

object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: Any?): LayoutNode = LayoutNode()

    /** The coordinator that a node of the kind bits lays out with: its own layout node's. */
    @JvmStatic
    fun requireNode(node: NodeModifier, kinds: Int): LayoutNode? = node.layoutNode

    /** The next node that a tree walk left on its stack, or null when it is empty. */
    @JvmStatic
    fun takeNext(tasks: ObjectList?): NodeModifier? {
        if (tasks == null || tasks.size == 0) return null
        tasks.size--
        val node = tasks.content[tasks.size] as NodeModifier
        tasks.content[tasks.size] = null
        return node
    }
}

/** Compose UI's Placeable.PlacementScope as the anchored drag places through it: a BasePlacementScope that knows when a motion places. */
abstract class PlacementScope : BasePlacementScope {
    @JvmField
    var placingForMotion = false

    fun place(placeable: PlacedChild, x: Int, y: Int, zIndex: Float) = BasePlacementScope.place(this, placeable, x, y)
}

class DragDispatcher(@JvmField val kind: Int, @JvmField val target: Any?)

class DragNode(@JvmField val reverseDirection: Boolean)

fun interface DragDelegate {
    fun dispatch(delta: Float)
}

class DragTarget(@JvmField val delegate: DragDelegate)

fun interface DragReceiver {
    fun onDelta(delta: Float)
}

/** androidx navigation-event's handler registration: one handler per state. */
class NavigationHandler

class NavigationState {
    @JvmField
    var handler: NavigationHandler? = null
}

class NavigationDispatcher {
    @JvmField
    val handlers = ArrayList<NavigationHandler>()

    companion object {
        @JvmStatic
        fun register(dispatcher: NavigationDispatcher, handler: NavigationHandler) {
            dispatcher.handlers.add(handler)
        }
    }
}

class Unregistration(@JvmField val kind: Int, private val handler: NavigationHandler, private val state: NavigationState) : Runnable {
    override fun run() {
        state.handler = null
    }
}

/** Navigation3's route transitions: idle or active routes with their transition specs. */
class TransitionSpec

open class RouteState

class IdleRoute(@JvmField val spec: TransitionSpec?) : RouteState()

class RouteEntry(@JvmField val destination: Any?)

class ActiveRoute(@JvmField val spec: TransitionSpec?, @JvmField val entry: RouteEntry) : RouteState()

/** A destination that shows as a dialog. */
interface DialogDestination
