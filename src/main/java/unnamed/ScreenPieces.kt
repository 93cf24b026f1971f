@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.jinn.Voice.R
import java.time.LocalTime

/** The automatic sleep timer's switch: on or off, with its daily window; a click asks for the other value. */
object SleepTimerRows {
    @JvmStatic
    fun sleepTimerSwitch(enabled: Boolean, start: LocalTime, end: LocalTime, onToggle: (Any?) -> Any?, composer: ComposerHandle, changed: Int) =
        switchRow(composer, "$start – $end", enabled, { onToggle(!enabled) }) { onToggle(it) }
}

/**
 * A switch's row, as the first commit's switch item is: a list item of its text, with PlayerStyles' switch at its end. A click
 * on the row runs onClick, a click on the switch hands onCheckedChange the other value.
 */
fun switchRow(composer: ComposerHandle, text: String, checked: Boolean, onClick: () -> Any?, onCheckedChange: (Boolean) -> Any?) {
    ListItems.listItem({ c: Any?, _: Any? -> Texts.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerHandle, 0, 0, 0) },
        ClickElement(true, null, onClick), null, null, { c: Any?, _: Any? ->
            PlayerStyles.PlayerLayout(checked, object : FetchStep {
                override fun invoke(argument: Any?): Any? = onCheckedChange(argument as Boolean)
            }, null, true, null, c as UiComposer, 0)
        }, null, composer, 0, 0)
}

/** Sets a flag state: true (kind 1, to open the dialog) or false (kind 2, to close it). */
class StateSetterLambda(private val state: MutableValueState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = kind == 1
        return Unit
    }
}

/** A label: the sleep timer button's minutes (kind 1), or a text menu item's label (kind 10). */
class LabelLambda(private val kind: Int, private val source: Any?) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        val text = if (source is SleepTimerSettings) source.timerValue.toString() else (source as MenuTextItem).label
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}

/** The state that a screen provides to its content. */
class ProvidedState(@JvmField val value: Any?)

/** A screen and its content. */
class ScreenModel(@JvmField val content: Any?)

/** Runs a screen's content (kind 0). */
class ScreenContentLambda(private val screen: ScreenModel, private val kind: Int) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        (screen.content as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }
}

/** Where a list's builder renders its rows. */
interface RenderScope

/** Collects the rows that a builder adds, and composes them in order. */
class ContentCollector {
    @JvmField
    val items = ArrayList<Any?>()

    fun render(scope: RenderScope?, composer: ComposerHandle, changed: Int) {
        for (item in items) {
            (item as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

/** A slot's value, and the holder whose content renders it. */
interface SlotValue

class SlotHolder(@JvmField val content: Renderer) {
    fun interface Renderer {
        fun render(value: SlotValue, composer: ComposerHandle, changed: Int)
    }
}

/** The image viewer's state: the image's uri and source. */
class ImageViewerState(@JvmField val uri: Uri, @JvmField val source: ImageSource?)

/** The screens' back navigation. */
fun interface ScreenNavigator {
    fun goBack()
}

/** The image viewer: the image, and a close button that goes back. */
object ImageViewer {
    @JvmStatic
    fun imageViewerScreen(uri: Uri, source: ImageSource?, onBack: () -> Any?, composer: ComposerHandle, changed: Int) {
        val image = composer.emitView(ImageView::class.java) { ImageView(it) } as ImageView
        image.setImageURI(uri)
        val close = composer.emitView(TextView::class.java) { TextView(it) } as TextView
        close.text = MiscFunctions.stringResource(R.string.common_action_close, composer)
        close.setOnClickListener { onBack() }
    }
}

/** A folder mode's row: its radio, checked for the selected mode, and its label. */
object OptionRows {
    @JvmStatic
    fun optionRow(selected: FolderMode, option: FolderMode, onClick: () -> Any?, composer: ComposerHandle, changed: Int) {
        ToggleRenderer.DEFAULT.render(selected == option, true, null, object : CompletionCallback {
            override fun invoke(): Any? = onClick()
        }, null, null, 0f, 0f, composer, 0, 0)
        ComposeUtils.folderModeLabel(option, composer, 0)
    }
}

/** Chooses the option (kind 18). */
class SelectLambda(private val kind: Int, private val onSelect: (Any?) -> Any?, private val option: Any?) : () -> Any? {
    override fun invoke(): Any? = onSelect(option)
}

/** A list's rows. */
class ListModel(@JvmField val items: List<Any?>)

/** What a click on a chapter's mark does. */
fun interface ItemActions {
    fun select(group: ItemGroup, entry: ItemEntry)
}

/**
 * A chapter's marks as list rows, each selecting its mark (kind 10); or, as a disposable effect, the
 * clearing of the last pointer state when the effect leaves (kind 16).
 */
class CapturingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (kind == 16) {
            return Runnable { (first as MutableValueState).value = null }
        }
        val group = first as ItemGroup
        for (entry in group.items) {
            (scope as LazyScope).item { composer, _ ->
                val row = (composer as ComposerHandle).emitView(TextView::class.java) { TextView(it) } as TextView
                row.text = DurationValue.format(DurationValue.rawOf(entry.key, kotlin.time.DurationUnit.MILLISECONDS))
                row.isSelected = entry.selected
                row.setOnClickListener { (second as ItemActions).select(group, entry) }
                Unit
            }
        }
        return Unit
    }
}

/** Where the folder-add screen is opened from: the library, or the onboarding. */
enum class FolderAddMode { Default, Onboarding }

/** The folder-add screen's choice of how the folder is organized. */
object FolderAddScreen {
    @JvmStatic
    fun typeOptions(typeContent: (Any?, Any?) -> Any?, composer: ComposerHandle, changed: Int) {
        typeContent(composer, 0)
    }
}

/** The app's version and build, as the developer-info card shows them. */
class AppInfo(@JvmField val developerInfo: String)
