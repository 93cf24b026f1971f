package unnamed

import java.time.LocalTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** The settings dialogs: skip at start, skip at end, theme mode, colour scheme, and the two-option choice. */
enum class SettingsDialog { SkipStart, SkipEnd, ThemeMode, ColorScheme, Choice }

/** How a folder of audiobooks is organized: one book as a file or a folder, a folder of books, or a folder of authors. */
enum class FolderMode { SingleFile, SingleFolder, Root, Author }

/** The automatic sleep timer's settings: on or off, its daily window, its duration (raw) and whether it is scheduled. */
class SleepTimerSettings(
    @JvmField val enabled: Boolean,
    @JvmField val start: LocalTime,
    @JvmField val end: LocalTime,
    @JvmField val duration: Long,
    @JvmField val scheduled: Boolean,
) {
    /** The timer's duration in whole minutes. */
    @JvmField
    val timerValue: Int = DurationValue.toLong(duration, kotlin.time.DurationUnit.MINUTES).toInt()

    fun copy(enabled: Boolean = this.enabled, start: LocalTime = this.start, end: LocalTime = this.end, duration: Long = this.duration) =
        SleepTimerSettings(enabled, start, end, duration, scheduled)

    companion object {
        @JvmField
        val DEFAULT = SleepTimerSettings(false, LocalTime.of(22, 0), LocalTime.of(6, 0), DurationValue.rawOf(20, kotlin.time.DurationUnit.MINUTES), false)
    }
}

/** The automatic sleep timer's settings as its store keeps them: the times as ISO text, the duration raw. */
@kotlinx.serialization.Serializable
private class StoredSleepTimer(val enabled: Boolean, val start: String, val end: String, val duration: Long, val scheduled: Boolean)

object SleepTimerSettingsSerializer : KSerializer<SleepTimerSettings> {
    private val stored = StoredSleepTimer.serializer()

    override val descriptor: SerialDescriptor = stored.descriptor

    override fun serialize(encoder: Encoder, value: SleepTimerSettings) = encoder.encodeSerializableValue(stored,
        StoredSleepTimer(value.enabled, value.start.toString(), value.end.toString(), value.duration, value.scheduled))

    override fun deserialize(decoder: Decoder): SleepTimerSettings = decoder.decodeSerializableValue(stored).let {
        SleepTimerSettings(it.enabled, LocalTime.parse(it.start), LocalTime.parse(it.end), it.duration, it.scheduled)
    }
}

/**
 * The automatic sleep timer: while it is on, playback that starts inside its daily window (which may span midnight) starts the sleep timer
 * for its duration, as does another book that the player takes up while it plays; the next chapter that plays on from one's end starts none.
 */
class AutoSleepTimer(private val settings: TimerDelegate, private val timer: () -> SleepTimer, private val skips: ChapterSkips) {
    fun follow(playbackState: Flow<Any?>, playerBook: Flow<Any?>) = MainScope().launch {
        var held: Any? = null
        playbackState.combine(playerBook, ::Pair).collect { (state, book) ->
            val otherBook = book != held
            held = book
            val auto = settings.values.value as SleepTimerSettings
            val now = LocalTime.now()
            val inWindow = if (auto.start <= auto.end) now >= auto.start && now < auto.end else now >= auto.start || now < auto.end
            if (state == PlayState.Playing && (otherBook || !skips.movedOn) && auto.enabled && inWindow && timer().timerState.value !is TimerRunning) {
                timer().enable(TimerModeDuration(auto.duration))
            }
        }
    }
}

/** The sleep timer as the settings show it, its duration in minutes. */
data class SleepTimerUiState(val enabled: Boolean, val start: LocalTime, val end: LocalTime, val minutes: Int, val scheduled: Boolean)

/** What the settings screen shows. */
class SettingsUiState(
    @JvmField val themeMode: ThemeMode,
    @JvmField val colorScheme: AccentColor,
    @JvmField val skipStartSeconds: Int,
    @JvmField val skipEndSeconds: Int,
    @JvmField val primaryToggle: Boolean,
    @JvmField val versionCode: String,
    @JvmField val buildTime: String,
    @JvmField val dialog: SettingsDialog?,
    @JvmField val sleepTimer: SleepTimerUiState,
    @JvmField val showDeveloperInfo: Boolean,
    @JvmField val secondaryToggle: Boolean,
    @JvmField val tertiaryToggle: Boolean,
    @JvmField val initialToggle: Boolean,
)

/** What the settings screen's items and dialogs do. */
interface SettingsActions {
    fun dismissDialog()

    fun openDialog(dialog: SettingsDialog)

    fun setThemeMode(mode: ThemeMode)

    fun setThemeColorScheme(scheme: AccentColor)

    fun skipStartSecondsChanged(seconds: Int)

    fun skipEndSecondsChanged(seconds: Int)

    /** The choice dialog's first (1) or second (2) option. */
    fun choose(option: Int)
}

/** A flow of a setting's values, as the screen collects it. */
interface ValueFlow : Flow<Any?>

/** One setting: its current value, the flow of its values, and a new value, which a store keeps in its file. */
class SettingPref private constructor(private val values: MutableStateFlow<Any?>, private val store: TimerDelegate?) {
    constructor(initial: Any?) : this(MutableStateFlow(initial), null)

    @Suppress("UNCHECKED_CAST")
    constructor(store: TimerDelegate) : this(store.values as MutableStateFlow<Any?>, store)

    @JvmField
    val flow: ValueFlow = object : ValueFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) = values.collect(collector)
    }

    fun get(): Any? = values.value

    fun set(value: Any?) {
        store?.write(value)
        values.value = value
    }
}

/** The settings screen's model: its settings, kept in the app's stores, the dialog that shows, and the hub that its actions post to. */
class SettingsScreenModel(@JvmField val events: EventChannel, stores: AppComponent) : SettingsActions {
    @JvmField val themeModePref = SettingPref(stores.themeModeStore)
    @JvmField val colorSchemePref = SettingPref(stores.themeColorSchemeStore)
    @JvmField val skipStartPref = SettingPref(stores.skipAtStartStore)
    @JvmField val skipEndPref = SettingPref(stores.skipAtEndStore)
    @JvmField val primaryTogglePref = SettingPref(false)
    @JvmField val sleepTimerPref = SettingPref(stores.autoSleepTimerStore)
    @JvmField val secondaryTogglePref = SettingPref(false)
    /** The flag folder_picker_in_settings, as the screen opens: whether it shows the folders' entry. */
    @JvmField val initialTogglePref = SettingPref((stores.appHolder.loggerProvider.get() as FeatureFlag).value)
    @JvmField val tertiaryTogglePref = SettingPref(false)
    @JvmField val activeDialog = MutableValueState(null)

    override fun dismissDialog() {
        activeDialog.value = null
    }

    override fun openDialog(dialog: SettingsDialog) {
        activeDialog.value = dialog
    }

    override fun setThemeMode(mode: ThemeMode) {
        themeModePref.set(mode)
        dismissDialog()
    }

    override fun setThemeColorScheme(scheme: AccentColor) {
        colorSchemePref.set(scheme)
        dismissDialog()
    }

    override fun skipStartSecondsChanged(seconds: Int) = skipStartPref.set(seconds)

    override fun skipEndSecondsChanged(seconds: Int) = skipEndPref.set(seconds)

    override fun choose(option: Int) {
        events.post(option)
        dismissDialog()
    }

    private val sleepTimer get() = sleepTimerPref.get() as SleepTimerSettings

    fun setAutoSleepTimer(enabled: Boolean) = sleepTimerPref.set(sleepTimer.copy(enabled = enabled))

    fun setAutoSleepTimerStart(start: LocalTime) = sleepTimerPref.set(sleepTimer.copy(start = start))

    fun setAutoSleepTimerEnd(end: LocalTime) = sleepTimerPref.set(sleepTimer.copy(end = end))

    fun setSleepTimerMinutes(minutes: Int) =
        sleepTimerPref.set(sleepTimer.copy(duration = DurationValue.rawOf(minutes.toLong(), kotlin.time.DurationUnit.MINUTES)))
}

/** A browser item's kind: an audiobook, a chapter, or a folder of audiobooks. */
enum class MediaKind { AudioBook, Chapter, Folder }

/** What a media item's id says, as JSON: the root, the recent books, a book, or a chapter of a book. */
sealed class MediaTag {
    object Root : MediaTag()

    object Recent : MediaTag()

    data class BookTag(val bookId: String) : MediaTag()

    data class ChapterTag(val bookId: String, val chapterId: String) : MediaTag()

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<MediaTag> = MediaTagSerializer
    }
}

/** MediaTag as a JSON object with its type and ids. */
object MediaTagSerializer : KSerializer<MediaTag> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MediaTag) {
        val fields = when (value) {
            MediaTag.Root -> mapOf("type" to JsonPrimitive("root"))
            MediaTag.Recent -> mapOf("type" to JsonPrimitive("recent"))
            is MediaTag.BookTag -> mapOf("type" to JsonPrimitive("book"), "bookId" to JsonPrimitive(value.bookId))
            is MediaTag.ChapterTag -> mapOf(
                "type" to JsonPrimitive("chapter"),
                "bookId" to JsonPrimitive(value.bookId),
                "chapterId" to JsonPrimitive(value.chapterId),
            )
        }
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(fields))
    }

    override fun deserialize(decoder: Decoder): MediaTag {
        val fields = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject
            ?: throw kotlinx.serialization.SerializationException("A media tag is a JSON object")
        fun field(name: String) = fields[name]?.jsonPrimitive?.content
            ?: throw kotlinx.serialization.SerializationException("The media tag lacks $name")
        return when (val type = field("type")) {
            "root" -> MediaTag.Root
            "recent" -> MediaTag.Recent
            "book" -> MediaTag.BookTag(field("bookId"))
            "chapter" -> MediaTag.ChapterTag(field("bookId"), field("chapterId"))
            else -> throw kotlinx.serialization.SerializationException("Unknown media tag type $type")
        }
    }
}
