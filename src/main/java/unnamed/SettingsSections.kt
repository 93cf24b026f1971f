@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import com.jinn.Voice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A text for a slot. */
private fun label(text: String): Any = ComposableBlock(text.hashCode(), true, TextContentLambda(text, 0))

/** A settings item's title. */
class SettingsItemSpec(@JvmField val title: String)

/** A settings screen's state: its title. */
class SettingsState(private val title: String) {
    fun title(): String = title
}

/** A group of settings and an entry in it, with their titles. */
class SettingsGroup(@JvmField val title: String)

class SettingsEntry(@JvmField val title: String, @JvmField val enabled: Boolean)

/** A setting that a menu item sets to its text. */
class SettingKey {
    @JvmField
    val value = MutableValueState(null)
}

/** A dialog that shows its content while visible. */
class DialogSpec(@JvmField val visible: Boolean, @JvmField val content: Any?)

/** The bookmarks of a book. */
class BookmarkList(@JvmField val bookmarks: List<Any?>)

/** The player screen's state as the speed dialog reads it. */
class PlayerUiState(@JvmField val speed: Float)

/** A text field's latest state. */
class TextState(@JvmField val text: String)

/** A home-screen widget's id and its name. */
class WidgetSpec(@JvmField val id: Int, @JvmField val name: String)

/** The tabs of a pair: their labels, and paddings where the set has them. */
open class TabSet(@JvmField val firstLabelText: String, @JvmField val secondLabelText: String) {
    fun secondLabel(): String = secondLabelText
}

class PaddedTabSet(first: String, second: String, @JvmField val firstPadding: PaddingSpec, @JvmField val secondPadding: PaddingSpec) :
    TabSet(first, second)

/** A tab's colours when selected and not. */
class TabColors(@JvmField val selected: Long, @JvmField val unselected: Long)

/** A tab's position block (kinds 0 to 2), which the stand-in's views leave to Android. */
class TabLambda(private val tabs: TabSet, private val kind: Int) : FetchStep {
    override fun invoke(argument: Any?): Any? = Unit
}

/** The settings' tabs: a clickable label per tab, and the divider between them. */
object TabRows {
    @JvmField
    val dividerWidth = 1f

    @JvmStatic
    fun firstLabel(tabs: TabSet): String = tabs.firstLabelText

    @JvmStatic
    fun tab(modifier: FlowOperator, label: String, tabs: TabSet, index: Int, colors: TabColors, onLastTab: CompletionCallback,
        composer: ComposerHandle, changed: Int) {
        ComposeViews.column(composer, if (index == 1) ClickElement(true, null) { onLastTab.invoke() } else modifier, label(label))
    }

    @JvmStatic
    fun verticalDivider(modifier: FlowOperator, composer: ComposerHandle, changed: Int) = Dividers.divider(modifier, 1f, 0L, composer, 0, 0)
}

/** The shared slots of ComposableLambdaImpl: the text field's label, the navigation button's label, the menu's label. */
object SharedContent {
    @JvmField
    val fieldLabel: Any = label("")

    @JvmField
    val buttonLabel: Any = ComposableBlock(7, true, DialogContentLambda(17).let { confirm -> { c: Any?, _: Any? -> confirm.invoke(null, c, 0) } })

    /** A modifier that reports the node's place to the callback; Android lays the views out, so it stays as it is. */
    @JvmStatic
    fun withCallback(modifier: FlowOperator, callback: FetchStep): FlowOperator = modifier
}

object ItemContents {
    @JvmField
    val menuLabel: Any = ComposableBlock(8, true, DialogContentLambda(15).let { edit -> { c: Any?, _: Any? -> edit.invoke(null, c, 0) } })
}

/** A text-input dialog's submit (kind 0): the field's text goes to the click handler. */
class SubmitHandler(private val kind: Int, private val onClick: FetchStep, private val state: ImageUrlRef) : FetchStep {
    override fun invoke(argument: Any?): Any? = onClick.invoke(state.value)
}

/**
 * The clicks of the settings' and lists' rows: the navigation button (kind 0: set up, then go to the
 * state's route), a menu item (kind 8: the setting takes the item's text), the erase action
 * (kind 15: the text goes to the long-click handler, then the click runs); and the rows of the
 * chapter and flag lists (kinds 1, 2 and 5, made by kind, state and item).
 */
class ClickAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : CompletionCallback {
    constructor(kind: Int, state: Any?, item: Any?) : this(state, item, null, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (second as CompletionCallback).invoke()
                (first as FetchStep).invoke((third as ImageUrlRef).value)
            }
            8 -> (first as CoroutineScope).launch { (second as SettingKey).value.value = third }
            15 -> {
                (first as FetchStep).invoke((third as TextState).text)
                (second as CompletionCallback).invoke()
            }
            1 -> (first as ChapterListState).toggle(second as ChapterEntry)
            2 -> (first as ChapterListState).reset(second as StringFlag)
            5 -> {
                (first as DialogState).chapter.value = second
                first.visible.value = false
            }
        }
        return Unit
    }
}

/** The settings scaffold's apply icon (kind 0 with its action: a click applies the settings), or a text menu item's icon. */
class IconLambda(private val applyMode: FetchStep?, private val kind: Int) : SettingsBlock() {
    constructor(kind: Int, item: MenuTextItem) : this(null, kind)

    override fun compose(composer: ComposerHandle, changed: Int) {
        val click = applyMode?.let { action -> ClickElement(true, null) { action.invoke(true) } }
        ComposeViews.column(composer, click, { c: Any?, _: Any? -> IconViews.render(0, c as UiComposer); Unit })
    }
}

/** The settings scaffold: the title, then the actions and the icon. */
class SettingsScaffold private constructor() {
    fun show(title: String, applyMode: FetchStep, mapper: FetchStep, large: Boolean, otherMapper: FetchStep, navigation: Any?, centered: Boolean,
        actions: Any?, icon: Any?, bottom: Any?, composer: ComposerHandle, changed: Int, changed1: Int, defaults: Int) =
        ComposeViews.column(composer, null, label(title), actions, icon, bottom)

    companion object {
        @JvmField
        val INSTANCE = SettingsScaffold()
    }
}

/** The speed dialog's slider (kind 0): the new speed goes to the dialog's state. */
class SpeedChangeHandler(private val dialog: DialogState, private val kind: Int) : FetchStep {
    override fun invoke(argument: Any?): Any? {
        dialog.speed.value = argument
        return Unit
    }
}

/** A content function of ComposableLambdaImpl's last form. */
fun interface ContentFunction {
    fun content(composer: Any?, changed: Int): Any?
}

/** The settings' screens and sections as views. */
object AppScreens {
    /** The folder-add screen of an entry point: its title, and the ways a folder can be organized, beside its texts, which a click chooses where onSelect is given. */
    @JvmStatic
    @JvmOverloads
    fun folderAdd(mode: FolderAddMode, composer: ComposerHandle, onSelect: ((FolderMode) -> Unit)? = null) {
        val typeContent = { c: Any?, _: Any? ->
            for (folderMode in listOf(FolderMode.SingleFolder, FolderMode.Root, FolderMode.Author)) {
                val row = { rowComposer: Any?, _: Any? -> DispatchLambda(12, folderMode).combine(rowComposer, 0) }
                if (onSelect == null) row(c, 0) else ComposeViews.column(c as ComposerHandle, ClickElement(true, null) { onSelect(folderMode) }.then(PaddingElement(24f, 0f, 24f, 0f)), row)
            }
            Unit
        }
        ComposeLambda(10, mode, typeContent).invoke(PaddingSpec(0f, 0f, 0f, 0f), composer, 0)
    }

    /** A way a folder can be organized: its title. */
    @JvmStatic
    fun folderMode(mode: FolderMode, composer: ComposerHandle) {
        val title = when (mode) {
            FolderMode.SingleFile -> R.string.folder_mode_single_file_title
            FolderMode.SingleFolder -> R.string.folder_mode_single_title
            FolderMode.Root -> R.string.folder_mode_root_title
            FolderMode.Author -> R.string.folder_mode_author_title
        }
        Texts.label(MiscFunctions.stringResource(title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }

    /** A widget's row: its name, which a click chooses. */
    @JvmStatic
    fun widgetRow(spec: WidgetSpec, onClick: FetchStep, onViewCreated: CompletionCallback, composer: ComposerHandle) {
        ComposeViews.column(composer, ClickElement(true, null) { onClick.invoke(spec) }, label(spec.name))
        onViewCreated.invoke()
    }

    /** A cover's preview: the image, which a click loads again. */
    @JvmStatic
    fun imagePreview(uri: Uri, key: ImageKey, onRetry: CompletionCallback, composer: ComposerHandle) {
        val image = composer.emitView(ImageView::class.java) { ImageView(it) } as ImageView
        image.setImageURI(uri)
        image.contentDescription = key.value
        image.setOnClickListener { onRetry.invoke() }
    }

    /** Two dialogs, each shown while visible; the new-dialog action runs when neither shows. */
    @JvmStatic
    fun dialogPair(first: DialogSpec, second: DialogSpec, newDialog: CompletionCallback, composer: ComposerHandle) {
        for (dialog in listOf(first, second)) {
            if (dialog.visible) ComposeViews.column(composer, null, dialog.content)
        }
    }

    /** The bookmarks' actions: select all, and delete all. */
    @JvmStatic
    fun bookmarkActions(bookmarks: BookmarkList, onSelectAll: FetchStep, onDeleteAll: FetchStep, composer: ComposerHandle) {
        ComposeViews.column(composer, ClickElement(true, null) { onSelectAll.invoke(bookmarks) },
            label(MiscFunctions.stringResource(R.string.selectAll, composer)))
        // Delete all is an icon, described by its name.
        ComposeViews.column(composer, ClickElement(true, null) { onDeleteAll.invoke(bookmarks) }, { c: Any?, _: Any? ->
            ((c as ComposerHandle).emitView(android.widget.ImageView::class.java) { android.widget.ImageView(it) } as android.view.View).contentDescription =
                MiscFunctions.stringResource(R.string.deleteAll, c)
            Unit
        })
    }

    /** The backup actions: import, export and restart, as icon buttons. */
    @JvmStatic
    fun backupActions(onRestart: CompletionCallback, onImport: CompletionCallback, onExport: CompletionCallback, composer: ComposerHandle) {
        for ((index, action) in listOf(onImport, onExport, onRestart).withIndex()) {
            ComposeViews.column(composer, ClickElement(true, null) { action.invoke() }, { c: Any?, _: Any? -> IconViews.render(index, c as UiComposer); Unit })
        }
    }

    /** The logging dialog: the flag's description with a switch that toggles it, and a close button. */
    @JvmStatic
    fun loggingDialog(flag: StringFlag, onDismiss: CompletionCallback, onToggle: FetchStep, composer: ComposerHandle) {
        switchRow(composer, flag.description, flag.isOverridden, { onToggle.invoke(!flag.isOverridden) }) { onToggle.invoke(it) }
        ComposeViews.column(composer, ClickElement(true, null) { onDismiss.invoke() },
            label(MiscFunctions.stringResource(R.string.common_action_close, composer)))
    }

    /** A group of settings: its title, which a click opens. */
    @JvmStatic
    fun groupSection(group: SettingsGroup, onStart: FetchStep, onEntry: CompletionCallback, composer: ComposerHandle) =
        ComposeViews.column(composer, ClickElement(true, null) { onStart.invoke(group) }, label(group.title))

    /** A settings entry: its title, enabled or not, which a click opens. */
    @JvmStatic
    fun entrySection(entry: SettingsEntry, onStart: FetchStep, onEntry: CompletionCallback, composer: ComposerHandle) =
        ComposeViews.column(composer, ClickElement(entry.enabled, null) { onStart.invoke(entry) }, label(entry.title))

    /** The theme section: the group's title, the entry, and the theme content. */
    @JvmStatic
    fun themeSection(group: SettingsGroup, entry: SettingsEntry, content: ComposableBlock, composer: ComposerHandle) =
        ComposeViews.column(composer, null, label(group.title), label(entry.title), content)

    /** Material3's text field: the value, whose edits go to onValueChange. */
    @JvmStatic
    fun textField(value: String?, onValueChange: FetchStep, modifier: Any?, composer: ComposerHandle): EditText {
        val field = composer.emitView(EditText::class.java) { EditText(it) } as EditText
        if (field.text.toString() != (value ?: "")) field.setText(value ?: "")
        if (field.tag == null) {
            field.tag = onValueChange
            field.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: android.text.Editable) {
                    (field.tag as FetchStep).invoke(s.toString())
                }
            })
        }
        field.tag = onValueChange
        ModifierViews.apply(modifier, field)
        return field
    }
}

/** The labels of the add-content buttons: a folder's titled, a file's as its icon. */
object AddLabels {
    @JvmField
    val addFolderLabel: Any = ComposableBlock(9, true) { c: Any?, _: Any? ->
        Texts.text(StringResources.load(R.string.folder_add_title_default, c as UiComposer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
    }

    @JvmField
    val addFileLabel: Any = ComposableBlock(10, true) { c: Any?, _: Any? -> IconViews.render(2, c as UiComposer) }
}

/** The settings' widget, backup and theme screens under the names that ComposableLambdaImpl gives them. */
object WidgetScreens {
    @JvmStatic
    fun widgetRow(spec: WidgetSpec, onClick: FetchStep, onViewCreated: CompletionCallback, composer: Composer, changed: Int) =
        AppScreens.widgetRow(spec, onClick, onViewCreated, composer)
}

object BackupScreens {
    @JvmStatic
    fun backupActions(onRestart: CompletionCallback, onImport: CompletionCallback, onExport: CompletionCallback, composer: Composer, changed: Int) =
        AppScreens.backupActions(onRestart, onImport, onExport, composer)
}

object ThemeSettings {
    @JvmStatic
    fun themeSection(group: SettingsGroup, entry: SettingsEntry, content: ComposableBlock, composer: Composer, changed: Int) =
        AppScreens.themeSection(group, entry, content, composer)
}

/** A boolean feature flag as the developer settings list it: its key, description and whether it is on. */
class ChapterEntry(@JvmField val key: String, @JvmField val description: String, @JvmField val enabled: Boolean) : StringKey {
    override fun getKey(): String = key
}

/** The developer settings' flag list: its rows, and the changes of the flags' stored values. */
class ChapterListState(@JvmField val registry: FlagRegistry) {
    private fun set(key: String, value: String?) {
        val store = registry.dispatcher
        val values = LinkedHashMap(store.values.value as Map<Any?, Any?>)
        if (value == null) values.remove(key) else values[key] = value
        store.values.value = values
        store.write(values)
    }

    fun toggle(entry: ChapterEntry) = set(entry.key, (!entry.enabled).toString())

    fun setEnabled(entry: ChapterEntry, enabled: Boolean) = set(entry.key, enabled.toString())

    /** A string flag's stored value goes, so it reads its default again. */
    fun reset(flag: StringFlag) = set(flag.key, null)

    fun setValue(flag: StringFlag, value: String) = set(flag.key, value)
}

/** The flag list's value changes: a boolean flag's switch (kind 3) or a string flag's text (kind 4). */
class ValueAction(private val kind: Int, private val state: ChapterListState, private val item: Any?) : FetchStep {
    override fun invoke(argument: Any?): Any? {
        if (kind == 3) state.setEnabled(item as ChapterEntry, argument as Boolean) else state.setValue(item as StringFlag, argument as String)
        return Unit
    }
}

/** The flag list's rows: a boolean flag with its switch, a string flag with its text. */
object ChapterRows {
    @JvmStatic
    fun chapterRow(entry: ChapterEntry, onClick: CompletionCallback, onCheckedChange: FetchStep, composer: ComposerHandle, changed: Int) =
        switchRow(composer, entry.description, entry.enabled, { onClick.invoke() }) { onCheckedChange.invoke(it) }

    @JvmStatic
    fun stringFlagRow(flag: StringFlag, onReset: CompletionCallback, onValueChange: FetchStep, composer: ComposerHandle) {
        Texts.text(flag.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        AppScreens.textField(flag.value, onValueChange, null, composer)
        ComposeViews.column(composer, ClickElement(flag.isOverridden, null) { onReset.invoke() },
            { c: Any?, _: Any? -> DialogContentLambda(14).invoke(null, c, 0) })
    }
}

/** A chapter in the chapter dialog: its start, title, whether the book stands in it (playing or not), and its place among the book's places, which a choice plays. */
data class ChapterMark(@JvmField val startMs: Long, @JvmField val title: String, @JvmField val current: Boolean, @JvmField val place: Int)

/** A chapter row's semantics: selected while the book stands in it, described as the current chapter. */
class ChapterSemantics(private val mark: ChapterMark, private val current: Boolean, private val label: String) : FetchStep {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsReceiver).set(SemanticsKeys.SELECTED, current)
        if (current) receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, label)
        return Unit
    }
}

/** A chapter row's slots: its title (kind 0), its start (kind 1), its current mark (kind 2). */
class ChapterSlot(private val mark: ChapterMark, private val kind: Int) : SettingsBlock() {
    override fun compose(composer: ComposerHandle, changed: Int) {
        val text = when (kind) {
            0 -> mark.title
            1 -> DurationValue.format(DurationValue.rawOf(mark.startMs, kotlin.time.DurationUnit.MILLISECONDS))
            else -> if (mark.current) "▶" else ""
        }
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}
