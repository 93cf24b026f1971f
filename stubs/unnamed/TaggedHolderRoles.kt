@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.media.MediaDescription
import com.google.common.base.Function
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Stand-ins for the library pieces that the first commit's TaggedHolder plays or calls: Media3's
 * program-stream timestamp seeker, WebVTT parser and its CSS, bitmap-loader mapping, renderers
 * and the legacy media controller (MediaControllerCompat, its transport controls and playback
 * info); Compose UI's positioned-callback dispatch over layout nodes; androidx savedstate's
 * controller; androidx collection's empty int map; and kotlin's list helpers as the atom parser
 * names them. The player stand-in decodes nothing, so the renderers only keep what they are given.
 */

private const val TIME_UNSET = -9223372036854775807L

/** What TaggedHolder's kind 9 is as a sink: told to stop, it publishes to its helper. */
interface EventSink {
    fun stop()
}

/** Media3's BinarySearchSeeker.TimestampSeeker: where a target timestamp lies in a window. */
interface SeekingParser {
    fun findSeekPoint(input: ExtractorInput, targetTimestamp: Long): SeekResult

    /** The seek is over: the scan buffer lets go of its data. */
    fun reset()
}

/** Media3's TimestampSearchResult: type 0 found, -1 overestimated, -2 underestimated, -3 none. */
class SeekResult(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField
        val UNSEEKABLE = SeekResult(-3, TIME_UNSET, -1L)
    }
}

/** Media3's TimestampAdjuster: 90 kHz MPEG timestamps as microseconds from the first sample's time. */
class TimestampAdjuster(@JvmField val firstSampleTimestampUs: Long) {
    private var offsetUs = TIME_UNSET

    fun adjust(pts90kHz: Long): Long {
        val us = pts90kHz * 1_000_000L / 90_000L
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleTimestampUs - us
        }
        return us + offsetUs
    }
}

/** MPEG program-stream start codes: the four bytes at a position, big-endian, as a ByteBuffer reads an int. */
object PsStartCode {
    @JvmStatic
    fun findStartCode(position: Int, data: ByteArray): Int = java.nio.ByteBuffer.wrap(data).getInt(position)
}

/** The system clock reference of a pack header, read at the buffer's position without moving it. */
object PsTimestamps {
    @JvmStatic
    fun readScr(buffer: ParsableByteArray): Long {
        if (buffer.bytesLeft() < 6) return TIME_UNSET
        val p = buffer.position
        val b = IntArray(6) { buffer.data[p + it].toInt() and 255 }
        // MPEG-2 pack headers start with '01' and carry marker bits between the SCR's parts.
        if (b[0] and 0xC4 != 0x44 || b[2] and 0x04 != 0x04 || b[4] and 0x04 != 0x04 || b[5] and 0x01 != 0x01) {
            return TIME_UNSET
        }
        return ((b[0].toLong() and 0x38) shr 3 shl 30) or ((b[0].toLong() and 0x03) shl 28) or
            (b[1].toLong() shl 20) or ((b[2].toLong() and 0xF8) shr 3 shl 15) or
            ((b[2].toLong() and 0x03) shl 13) or (b[3].toLong() shl 5) or ((b[4].toLong() and 0xF8) shr 3)
    }
}

/** Constants of TaggedHolder's parsers. */
object WebvttConstants {
    /** The empty array that a finished seek leaves the scan buffer on. */
    @JvmField
    val headerBytes = ByteArray(0)

    /** The class a style rule names when it names none; its one reader keeps it unused. */
    @JvmField
    val defaultTag = ""
}

/** Media3's ParserException for a WebVTT file without its header. */
class WebvttParseException(message: String) : Exception(message)

/** Media3's WebvttParserUtil: the file must start with its WEBVTT line. */
object WebvttHeaderParser {
    private val HEADER = Pattern.compile("^\uFEFF?WEBVTT((\u0020|\u0009).*)?$")

    @JvmStatic
    @Throws(WebvttParseException::class)
    fun parseHeader(input: ParsableByteArray) {
        val start = input.position
        val line = input.readLine(StandardCharsets.UTF_8)
        if (line == null || !HEADER.matcher(line).matches()) {
            input.setPosition(start)
            throw WebvttParseException("Expected WEBVTT. Got $line")
        }
    }
}

/** A WebVTT cue: its id, start and end in microseconds, settings and text lines. */
class WebvttCueInfo(
    @JvmField val id: String?,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val settings: String,
    @JvmField val text: String,
)

/** Media3's WebvttCueParser: a cue from its timing line and the text lines after it. */
object WebvttCueParser {
    @JvmField
    val CUE_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    /** The cue, or null when its timing does not parse. The style rules do not style the text here. */
    @JvmStatic
    fun parseCue(id: String?, timing: Matcher, input: ParsableByteArray, styles: List<Any?>): WebvttCueInfo? {
        val start: Long
        val end: Long
        try {
            start = parseTimestampUs(timing.group(1)!!)
            end = parseTimestampUs(timing.group(2)!!)
        } catch (e: NumberFormatException) {
            FlowCombiner.warn("WebvttCueParser", "Skipping cue with bad header: " + timing.group())
            return null
        }
        val text = StringBuilder()
        var line = input.readLine(StandardCharsets.UTF_8)
        while (!line.isNullOrEmpty()) {
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
            line = input.readLine(StandardCharsets.UTF_8)
        }
        return WebvttCueInfo(id, start, end, timing.group(3)?.trim() ?: "", text.toString())
    }

    /** [hh:]mm:ss.ttt in microseconds. */
    private fun parseTimestampUs(value: String): Long {
        val parts = value.split('.', limit = 2)
        var seconds = 0L
        for (part in parts[0].split(':')) {
            seconds = seconds * 60 + part.toLong()
        }
        var us = seconds * 1_000_000L
        if (parts.size == 2) {
            us += parts[1].toLong() * 1000L
        }
        return us
    }
}

/** Media3's WebvttCssStyle: what one ::cue rule sets; -1 marks a field as unset. */
class CueStyle {
    @JvmField var id = ""
    @JvmField var selector = ""
    @JvmField var classes: Set<String> = emptySet()
    @JvmField var region = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var positionValue = -1
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSizeUnit = -1
    @JvmField var fontSize = 0f
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false
}

/** Media3's WebvttCssParser: its buffer and builder, and the tokenizer over a style block. */
class WebvttCssParser {
    @JvmField
    val input = ParsableByteArray()

    @JvmField
    val builder = StringBuilder()

    companion object {
        @JvmField
        val REGION_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        @JvmField
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        /** Skips white space and comments. */
        @JvmStatic
        fun skipWhitespace(input: ParsableByteArray) {
            var skipped = true
            while (input.bytesLeft() > 0 && skipped) {
                val c = input.data[input.position].toInt().toChar()
                skipped = if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u000C') {
                    input.skip(1)
                    true
                } else {
                    skipComment(input)
                }
            }
        }

        private fun skipComment(input: ParsableByteArray): Boolean {
            val start = input.position
            if (start + 2 > input.limit || input.data[start] != '/'.code.toByte() || input.data[start + 1] != '*'.code.toByte()) {
                return false
            }
            var position = start + 2
            while (position + 1 < input.limit) {
                if (input.data[position] == '*'.code.toByte() && input.data[position + 1] == '/'.code.toByte()) {
                    input.setPosition(position + 2)
                    return true
                }
                position++
            }
            input.setPosition(input.limit)
            return true
        }

        /** The next identifier, or else the next single character; null at the end. */
        @JvmStatic
        fun readToken(input: ParsableByteArray, builder: StringBuilder): String? {
            skipWhitespace(input)
            if (input.bytesLeft() == 0) return null
            val identifier = readIdentifier(input, builder)
            if (identifier.isNotEmpty()) return identifier
            return input.readUnsignedByte().toChar().toString()
        }

        /** Letters, digits and # - . _ from the position on. */
        @JvmStatic
        fun readIdentifier(input: ParsableByteArray, builder: StringBuilder): String {
            builder.setLength(0)
            var position = input.position
            while (position < input.limit) {
                val c = input.data[position].toInt().toChar()
                if (c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_') {
                    builder.append(c)
                    position++
                } else {
                    break
                }
            }
            input.setPosition(position)
            return builder.toString()
        }
    }
}

/** Media3's ColorParser for CSS: #rgb, #rrggbb, #rrggbbaa, rgb(), rgba() and the basic names. */
object ColorParser {
    private val RGB = Pattern.compile("^rgb\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)$")
    private val RGBA = Pattern.compile("^rgba\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3}),(\\d*\\.?\\d*?)\\)$")
    private val NAMES = mapOf(
        "black" to 0xFF000000.toInt(), "white" to 0xFFFFFFFF.toInt(), "red" to 0xFFFF0000.toInt(),
        "lime" to 0xFF00FF00.toInt(), "green" to 0xFF008000.toInt(), "blue" to 0xFF0000FF.toInt(),
        "yellow" to 0xFFFFFF00.toInt(), "cyan" to 0xFF00FFFF.toInt(), "magenta" to 0xFFFF00FF.toInt(),
        "gray" to 0xFF808080.toInt(), "silver" to 0xFFC0C0C0.toInt(), "transparent" to 0,
    )

    /** An ARGB colour; alphaIsFloat reads rgba()'s alpha as 0..1 rather than 0..255. */
    @JvmStatic
    fun parseColor(value: String, alphaIsFloat: Boolean): Int {
        val text = value.replace(" ", "").lowercase()
        require(text.isNotEmpty()) { "Invalid color: $value" }
        if (text[0] == '#') {
            val hex = text.substring(1)
            return when (hex.length) {
                3 -> (0xFF shl 24) or hex.map { "$it$it".toInt(16) }.fold(0) { acc, c -> acc shl 8 or c }
                6 -> (0xFF shl 24) or hex.toInt(16)
                8 -> hex.toLong(16).let { ((it and 0xFF) shl 24 or (it shr 8)).toInt() }
                else -> throw IllegalArgumentException("Invalid color: $value")
            }
        }
        RGBA.matcher(text).takeIf { it.matches() }?.let {
            val alpha = if (alphaIsFloat) (it.group(4)!!.toFloat() * 255).toInt() else it.group(4)!!.toInt(10)
            return argb(alpha, it.group(1)!!.toInt(), it.group(2)!!.toInt(), it.group(3)!!.toInt())
        }
        RGB.matcher(text).takeIf { it.matches() }?.let {
            return argb(255, it.group(1)!!.toInt(), it.group(2)!!.toInt(), it.group(3)!!.toInt())
        }
        return NAMES[text] ?: throw IllegalArgumentException("Invalid color: $value")
    }

    private fun argb(a: Int, r: Int, g: Int, b: Int) = android.graphics.Color.argb(a, r, g, b)
}

/** A CSS value as the style rules compare it: trimmed, unquoted and in lower case. */
object WebvttStrings {
    @JvmStatic
    fun normalizeCssValue(value: String): String = value.trim().removeSurrounding("\"").lowercase()
}

/** A style rule's font-size unit that the pattern let through and the parser does not know. */
object ParserErrors {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Unexpected font-size unit")
}

/** Media3's WebvttSubtitle: the cues, their start and end times in cue order, and sorted. */
class WebvttSubtitle {
    @JvmField
    var cues: List<Any?> = emptyList()

    @JvmField
    var timesUs = LongArray(0)

    @JvmField
    var sortedTimesUs = LongArray(0)
}

/** Media3's Consumer of CuesWithTiming: the cues shown from a start, for a duration. */
fun interface CueCallback {
    fun onCues(startUs: Long, durationUs: Long, cues: List<WebvttCueInfo>)
}

/** Media3's SubtitleParser.toCuesWithTiming: a subtitle's cues, one call per span between cue times. */
object SubtitleSink {
    /**
     * options are SubtitleParser.OutputOptions: deadlineNanos the start time in microseconds
     * (unset for the beginning), infinite whether the spans before it follow the later ones.
     */
    @JvmStatic
    fun deliver(subtitle: WebvttSubtitle, options: Deadline, output: CueCallback) {
        val times = subtitle.sortedTimesUs.distinct()
        val startUs = if (options.deadlineNanos == TIME_UNSET) Long.MIN_VALUE else options.deadlineNanos
        val before = ArrayList<Triple<Long, Long, List<WebvttCueInfo>>>()
        for (i in 0 until times.size - 1) {
            val from = times[i]
            val cues = subtitle.cues.map { it as WebvttCueInfo }.filter { it.start <= from && from < it.end }
            if (cues.isEmpty()) continue
            val span = Triple(from, times[i + 1] - from, cues)
            if (from >= startUs) output.onCues(span.first, span.second, span.third) else before.add(span)
        }
        if (options.infinite) {
            for (span in before) output.onCues(span.first, span.second, span.third)
        }
    }
}

/** The Guava Function that TaggedHolder's bitmap loader maps each loaded bitmap through. */
class FunctionBox(@JvmField val kind: Int, @JvmField val owner: Any?) : Function<Any?, Any?> {
    // What kind 20 does to a bitmap, nothing in the first commit tells; it keeps it as loaded.
    override fun apply(input: Any?): Any? = input
}

/** Media3's track selection definition's group. */
class SourceGroup(id: String, length: Int)

/** The group as a track selection definition keeps it: a list of its one group. */
object GroupLists {
    @JvmStatic
    fun wrap(group: SourceGroup): List<SourceGroup> = listOf(group)
}

/** androidx collection's emptyIntObjectMap. */
object ObjectMaps {
    @JvmField
    val EMPTY = IntObjectTable()
}

// androidx savedstate

/** androidx savedstate's SavedStateRegistryOwner: a lifecycle owner with saved state. */
interface SavedStateOwner : LifecycleHolder {
    val savedStateRegistry: StateRegistry
}

/** The lock that guards a registry's providers. */
class RegistryLock

/** androidx savedstate's SavedStateProvider. */
fun interface SavedStateProvider {
    fun saveState(): Bundle
}

/** androidx savedstate's SavedStateRegistryImpl: the owner, the providers and the state restored. */
class SavedStateController(@JvmField val owner: SavedStateOwner) {
    @JvmField var attached = false
    @JvmField var restored = false
    @JvmField var restoredState: Bundle? = null
    @JvmField val lock = RegistryLock()
    @JvmField val providers = LinkedHashMap<String, SavedStateProvider>()

    /** Attaching is allowed before the owner is created only. */
    fun performAttach() {
        check(owner.lifecycle.currentState == LifecycleState.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        attached = true
    }
}

/** androidx savedstate's read of a nested bundle. */
object BundleUtils {
    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)
}

/** kotlin's check failing with the message and the value it found. */
object StateChecks {
    @JvmStatic
    fun checkState(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

/** androidx core's bundleOf. */
object BundleFactory {
    @JvmStatic
    fun bundleOf(pairs: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
        return bundle
    }
}

// TaggedHolder's kind 16: entries by int key, each with a handle and the job that runs it

/** What an entry runs: whether it still runs, its current value, and running it to its end. */
interface EntryHandle {
    fun isActive(): Boolean

    fun currentValue(): Any?

    fun settle()
}

enum class EntryState { Active, Removing, Interrupting, Interrupted }

class ActiveEntry(@JvmField val owner: TaggedHolder, @JvmField val handle: EntryHandle) {
    @JvmField
    var state = EntryState.Active

    @JvmField
    var job: PendingJob? = null
}

/** The job that runs an entry, as the entry keeps it. */
class PendingJob(@JvmField val job: Job) {
    fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}

/** The coroutine that an entry's job runs: its handle, to its end (animations end at once here). */
class EntryTask(
    @JvmField val owner: TaggedHolder,
    @JvmField val entry: ActiveEntry,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        entry.handle.settle()
        return Unit
    }
}

/** What hands the entries' jobs a scope. */
fun interface ScopeHost {
    fun getScope(): CoroutineScope
}

// Compose UI: the positioned callbacks over layout nodes

enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

class LayoutDelegate {
    @JvmField
    var state = LayoutState.Idle
}

/** Compose's Modifier.Node: its kind bits, those of the nodes after it, and the next node. */
open class NodeModifier : Node() {
    @JvmField var kinds = 0
    @JvmField var aggregateKinds = 0
    @JvmField var next: NodeModifier? = null
    @JvmField var layoutNode: LayoutNode? = null
}

/** A node that hears that its layout was placed (GlobalPositionAwareModifierNode). */
abstract class ModifierNode : NodeModifier() {
    abstract fun dispatch(coordinates: LayoutNode?)
}

/** Compose's DelegatingNode: the first of the nodes it delegates to. */
open class DelegatingNode : NodeModifier() {
    @JvmField
    var delegate: NodeModifier? = null
}

/** Compose's LayoutNode as the positioned dispatch walks it, its depth-sorted sets see it (its lookahead anchor) and hit testing reads it. */
class LayoutNode {
    @JvmField var depth = 0
    @JvmField var anchor: Any? = null
    @JvmField var config: LayoutConfig? = null
    @JvmField var layoutDirection = LayoutDirection.values()[0]
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField var isDeactivated = false
    @JvmField var dirty = false
    @JvmField val nodeChain = NodeChain()
    @JvmField var attached = false
    @JvmField var detached = false
    @JvmField var placing = false
    private val children = ObjectList(arrayOfNulls<LayoutNode>(16) as Array<Any?>)

    fun isDetached() = detached

    fun isPlacing() = placing

    fun isAttached() = attached

    fun getChildren() = children

    fun config() = config
}

/** Compose's MutableVector (and androidx.collection's MutableObjectList): content and the size in use. */
class ObjectList(@JvmField var content: Array<Any?>) {
    constructor() : this(arrayOfNulls(16))

    @JvmField
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
        return true
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** Layout nodes by depth, the outer ones first. */
object NodeComparator {
    @JvmField
    val instance: Comparator<Any?> = Comparator { a, b -> (a as LayoutNode).depth.compareTo((b as LayoutNode).depth) }
}

/** Tells a listener of the registered entries that an event's filter picks. */
object EventDispatch {
    @JvmStatic
    fun dispatch(sources: KeyedRegistry, listener: Listener, filter: DispatchFunction) {
        for (value in sources.entries.values.toList()) {
            // The filter (DispatchFunction's kind 13) reads the entry as a Pointer to the event.
            if (value is Pointer && filter.invoke(value) == true && value is Target) {
                listener.addTarget(value)
            }
        }
    }
}

// kotlin's list helpers as the MP4 atom parser names them

object CollectionsKt {
    /** The path with the atom type added at its end. */
    @JvmStatic
    fun appendAtomPath(path: List<Any?>, type: String): ArrayList<Any?> = ArrayList(path).apply { add(type) }

    @JvmStatic
    fun pathToString(path: List<Any?>): String = path.joinToString()

    /** The first count elements of the path (all of them when it is shorter). */
    @JvmStatic
    fun subListOf(count: Int, path: List<Any?>): List<Any?> = path.take(count)
}

// MediaControllerCompat

/** The session's extra binder (IMediaSession), which answers with its compat state. */
interface MediaControllerToken {
    @Throws(RemoteException::class)
    fun getPlaybackState(): PlaybackInfo?
}

/** MediaSessionCompat.Token: the platform session's token and the extra binder, when there is one. */
class CompatToken(@JvmField val platformToken: MediaSession.Token, private val extraBinder: MediaControllerToken?) {
    fun getExtraBinder(): MediaControllerToken? = extraBinder
}

/** MediaControllerCompat's implementation over the platform controller of the token's session. */
open class MediaControllerImpl(context: Context, @JvmField val token: CompatToken) {
    @JvmField
    val platformController = MediaController(context, token.platformToken)
}

class MediaControllerImplApi29(context: Context, token: CompatToken) : MediaControllerImpl(context, token)

/** MediaSessionCompat.QueueItem's description, as the queue commands send it. */
class QueueItem(description: MediaDescription) : MediaDescriptionCompat(description)

/** MediaControllerCompat.TransportControls on API 29 and above. */
class TransportControlsApi29(controls: MediaController.TransportControls) : DiskCacheHolder(controls)

/** MediaControllerCompat.PlaybackInfo; kind 18 keeps one sized for its entries. */
class PlaybackVolume(
    @JvmField val playbackType: Int,
    @JvmField val audioAttributes: AudioSettings?,
    @JvmField val volumeControl: Int,
    @JvmField val maxVolume: Int,
    @JvmField val currentVolume: Int,
    @JvmField val volumeControlId: String?,
) {
    @JvmField
    var entries = ArrayList<Any?>()

    constructor(capacity: Int) : this(1, null, 0, 0, 0, null) {
        entries = ArrayList(capacity)
    }
}

/** androidx media's AudioAttributesCompat from the platform's attributes. */
object AudioAttributesConverter {
    @JvmStatic
    fun fromPlatform(attributes: AudioAttributes?): AudioSettings? =
        attributes?.let { AudioSettings(it.usage, it.contentType, it.flags) }
}

// Media3's renderers, as the player stand-in keeps them

interface Renderer

class TrackSelector(@JvmField val context: Context?)

/** Media3's Clock.DEFAULT: the system's elapsed real time. */
object ClockDefaults {
    @JvmField
    val DEFAULT: java.util.function.LongSupplier = java.util.function.LongSupplier { android.os.SystemClock.elapsedRealtime() }
}

class PlayerBuilder(@JvmField val context: Context) {
    @JvmField var built = false
    @JvmField var renderers: PlaybackManager? = null
    @JvmField var loadControl: LoadControl? = null
    @JvmField var trackSelector: TrackSelector? = null
    @JvmField var clock: Any? = null
}

class LoadControlBuilder(@JvmField val context: Any?) {
    @JvmField var bandwidth: Any? = context
    @JvmField var selector: Any? = null
    @JvmField var clock: Any? = null
}

class LoadControl(@JvmField val builder: LoadControlBuilder)

class PlayerFactory(@JvmField val builder: PlayerBuilder)

/** The audio renderer: it keeps its helper, handler, listener and player factory; it decodes nothing. */
class Renderer1(
    @JvmField val context: Context,
    @JvmField val helper: MediaSupportHelper,
    @JvmField val handler: Handler,
    @JvmField val listener: Callback,
    @JvmField val factory: PlayerFactory,
) : Renderer

/** The metadata renderer over its helper. */
class Renderer2(@JvmField val helper: MediaSupportHelper) : Renderer
