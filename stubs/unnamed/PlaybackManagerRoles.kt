@file:Suppress("unused")

package unnamed

import android.content.Context
import android.media.AudioTrack
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Bundle
import android.os.Looper
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.common.base.Joiner
import com.google.common.base.Preconditions
import com.google.common.primitives.Ints
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.function.IntConsumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import okhttp3.OkHttpClient

/*
 * Stand-ins for the library roles that the first commit's PlaybackManager plays by kind: Media3's
 * DRM set-up, extractor choice, audio processors, allocator and audio-track listeners; emoji2's
 * processor; Compose's node sets, interval tree, draw scope and locale cache; androidx startup's
 * initializers; Coil's loader builder; kotlinx serialization's stream decoding; Guava's checks,
 * joiners and transforms.
 */

/** Stand-in for Media3's Loader.LoadErrorAction: whether and when to retry a load. */
class RetryAction(@JvmField val type: Int, @JvmField val retryDelayMillis: Long)

/** Stand-in for Media3's MediaItem.DrmConfiguration. */
class DrmSettings(
    @JvmField val scheme: UUID,
    @JvmField val licenseUri: android.net.Uri?,
    @JvmField val requestHeaders: ImmutableMap,
    @JvmField val multiSession: Boolean,
    @JvmField val playClear: Boolean,
    @JvmField val forceDefaultLicenseUri: Boolean,
    @JvmField val trackTypes: List<Int>,
    @JvmField val keySetId: ByteArray?,
) {
    /** As a media item's builder makes it: its scheme and license uri, with Media3's other defaults. */
    constructor(builder: DrmConfigBuilder) : this(
        builder.scheme!!, builder.licenseUri, ImmutableMapBuilder(0).build(true), false, false, false, emptyList(), null,
    )
}

/** Stand-in for Media3's DefaultLoadErrorHandlingPolicy, which the first commit builds by kind. */
class ErrorPolicy(@JvmField val kind: Int)

/** Stand-in for Media3's DefaultDrmSessionManager: its scheme, callback and options, its sessions and offline key. */
class DrmSessionController(
    @JvmField val scheme: UUID,
    @JvmField val callback: ViewHostImpl,
    @JvmField val keyRequestParameters: HashMap<String, String>,
    @JvmField val multiSession: Boolean,
    @JvmField val clearTrackTypes: IntArray,
    @JvmField val playClear: Boolean,
    @JvmField val errorPolicy: ErrorPolicy,
) {
    @JvmField
    val sessions = ArrayList<Any?>()

    @JvmField
    var offlineKey: ByteArray? = null
}

/** Guava's Ints.toArray and the platform's trace sections. */
object MiscUtils {
    @JvmStatic
    fun toIntArray(values: Collection<Int>): IntArray = Ints.toArray(values)

    @JvmStatic
    fun isTracingEnabled(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun beginSection(name: String) = Trace.beginSection(name)
}

/** Guava's argument and state checks, and kotlinx's first value of a flow. */
object Guards {
    @JvmStatic
    fun checkArgument(valid: Boolean) = Preconditions.checkArgument(valid)

    @JvmStatic
    fun checkState(valid: Boolean) = Preconditions.checkState(valid)

    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
}

/** kotlin's first and take of a list. */
object CollectionTools {
    @JvmStatic
    fun firstOf(items: List<*>): Any? = items.first()

    @JvmStatic
    fun firstItems(count: Int, items: List<*>): List<*> = items.take(count)
}

/** kotlin's removePrefix, and a file name without its extension. */
object PathText {
    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    @JvmStatic
    fun dropExtension(name: String): String = name.substringBeforeLast('.')
}

/** Stand-in for emoji2's exclusion callback (kind 1), which marks a whole-text match as excluded, and Guava's Joiner. */
class TextHelper private constructor(private val text: String?, private val separator: String?, @JvmField val kind: Int) : MatchCallback {
    constructor(separator: String) : this(null, separator, 0)

    constructor(text: String, kind: Int) : this(text, null, kind)

    override fun onMatch(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if (start == 0 && end == this.text!!.length) {
            glyph.flags = glyph.flags or 4
        }
        return false
    }

    override fun result(): Any? = this

    fun appendTo(builder: StringBuilder, parts: Iterator<*>): StringBuilder = Joiner.on(separator!!).appendTo(builder, parts)
}

/** Stand-in for emoji2's span factory. */
class SpanFactory

/** Stand-in for Compose's node ordering: nodes by depth. */
class SortedNodes : TreeSet<LayoutNode>(compareBy<LayoutNode>({ it.depth }, { System.identityHashCode(it) }))

/** Stand-in for one of Compose's depth-sorted node sets. */
class NodeSet(@JvmField val kind: Int, @JvmField val owner: Any?) {
    constructor(kind: Int) : this(kind, null)

    @JvmField
    val items = SortedNodes()

    fun add(node: LayoutNode) {
        items.add(node)
    }
}

/** Stand-in for what asks Compose to measure or lay out a node again, with or without its lookahead. */
enum class InvalidationReason { LookaheadMeasure, LookaheadLayout, Measure, Layout }

/**
 * Stand-in for Compose's saveable state registry; androidx savedstate's registry keeps its controller:
 * the state restored for a key, once, and the providers whose state the controller saves.
 */
class StateRegistry() {
    @JvmField
    var controller: SavedStateController? = null

    constructor(controller: SavedStateController) : this() {
        this.controller = controller
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        val restored = controller!!.restoredState ?: return null
        val state = restored.getBundle(key)
        restored.remove(key)
        if (restored.isEmpty) controller!!.restoredState = null
        return state
    }

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        synchronized(controller!!.lock) { controller!!.providers[key] = provider }
    }
}

/** Stand-in for what a node is attached to. */
class Attachment

/** Stand-in for a lock object. */
class LockObject(@JvmField val kind: Int)

/** Stand-in for Compose's IntervalTree entries. */
interface IntervalEntry

object IntervalEntries {
    @JvmField
    val EMPTY: IntervalEntry = object : IntervalEntry {}
}

/** Stand-in for the change signal that an observed registry sends: it counts the changes. */
object Signals {
    @JvmField
    var changes = 0

    @JvmStatic
    fun notifyChange() {
        changes++
    }
}

/** Stand-in for Compose's LocaleList and Locale. */
class LocaleItem(@JvmField val locale: Locale)

class LocaleSet(@JvmField val items: List<LocaleItem>)

/** Stand-in for Guava's ToStringHelper value holders. */
class ValueLink {
    @JvmField
    var next: ValueLink? = null

    @JvmField
    var value: Any? = null
}

/** Stand-in for a state owner's callback. */
class StateCallback(@JvmField val owner: PlaybackManager)

/** Stand-in for a source of values. */
interface ValueSource

/** Stand-in for androidx core's input-method lookup (kind 9): the view's input method manager. */
class ImeServiceLoader(@JvmField val kind: Int, @JvmField val owner: PlaybackManager) : () -> InputMethodManager? {
    override fun invoke(): InputMethodManager? =
        (owner.first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}

/** Stand-in for androidx core's SoftwareKeyboardControllerCompat: its implementation for the API level. */
class InsetsControllerHolder() {
    @JvmField
    var impl: Any? = null

    @JvmField
    var view: View? = null

    constructor(view: View) : this() {
        this.view = view
    }
}

/** Stand-in for androidx core's keyboard controller of API 30 and later. */
class KeyboardControllerApi30(@JvmField var view: View)

/** Stand-in for androidx startup's Initializer: what it depends on, and the component that it creates. */
interface StartupInitializer {
    fun create(context: Context): Any?

    fun dependencies(): List<Class<*>>
}

/** Stand-in for androidx startup's StartupException. */
class StartupFailure(cause: Throwable) : RuntimeException(cause)

/** Stand-in for Coil's request defaults. */
class RequestDefaults

object Defaults {
    @JvmField
    val REQUESTS = RequestDefaults()
}

/** Stand-in for Coil's bitmap-factory policy. */
enum class BitmapFactoryPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALWAYS }

/** Stand-in for Coil's ImageLoader options. */
class LoaderOptions(
    @JvmField val addLastModifiedToFileCacheKey: Boolean,
    @JvmField val networkObserverEnabled: Boolean,
    @JvmField val respectCacheHeaders: Boolean,
    @JvmField val bitmapFactoryMaxParallelism: Int,
    @JvmField val bitmapFactoryPolicy: BitmapFactoryPolicy,
)

/** Stand-in for Coil's component registry: interceptors, mappers, keyers, fetchers and decoders. */
class ComponentSet(@JvmField val interceptors: List<*>, @JvmField val mappers: List<*>, @JvmField val keyers: List<*>, @JvmField val fetchers: List<*>, @JvmField val decoders: List<*>)

object EmptyEntries {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

/** Stand-in for Coil's lazily built caches: the memory cache (kind 0) or the disk cache's directory (kind 1). */
class LoaderPart(@JvmField val owner: PlaybackManager, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) MemoryCacheImpl() else java.io.File((owner.third as Context).cacheDir, "image_cache")
}

/** Stand-in for Coil's call factory (kind 3): an OkHttp client. */
class PartFactory(@JvmField val kind: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}

/** Stand-in for Media3's bitmap-loader options. */
class LoadOptions

/** Stand-in for an image request: its data or its uri. */
class ImageRequest(@JvmField val data: ByteArray?, @JvmField val uri: android.net.Uri?)

/** Stand-in for Media3's AudioFormat. */
class StreamFormat(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField
        val UNSET = StreamFormat(-1, -1, -1)
    }
}

/** Stand-in for Media3's AudioProcessor: the player stand-in decodes nothing, so no audio passes. */
interface AudioStage {
    companion object {
        @JvmField
        val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

/** Stand-in for Media3's SilenceSkippingAudioProcessor. */
class SilenceTrimmer : AudioStage

/** Stand-in for Media3's SonicAudioProcessor: speed and pitch, its formats and buffers. */
class PitchShifter : AudioStage {
    @JvmField var speed = 1f
    @JvmField var pitch = 1f
    @JvmField var pendingSampleRate = -1
    @JvmField var pendingInputFormat = StreamFormat.UNSET
    @JvmField var pendingOutputFormat = StreamFormat.UNSET
    @JvmField var inputFormat = StreamFormat.UNSET
    @JvmField var outputFormat = StreamFormat.UNSET
    @JvmField var buffer: ByteBuffer = AudioStage.EMPTY_BUFFER
    @JvmField var outputBuffer: ByteBuffer = AudioStage.EMPTY_BUFFER
}

/** Stand-in for Media3's Allocation. */
class MemoryAllocation(data: ByteArray, offset: Int)

/** Stand-in for Media3's Allocator.AllocationNode: an allocation and the next node. */
class AllocationLink(@JvmField val allocation: MemoryAllocation?, @JvmField val next: AllocationLink?)

/** Stand-in for a track's key in a shared allocator. */
class TrackKey

/** Stand-in for the allocations that a track has out. */
class TrackStats {
    @JvmField
    var pendingAllocations = 0
}

/** Stand-in for the allocator that tracks share, with each track's allocation counts. */
class SampleAllocatorHost(@JvmField val allocator: ChunkAllocator) {
    @JvmField
    val statsByKey = HashMap<TrackKey, TrackStats>()
}

/** Stand-in for a pair of sources that one object gives. */
interface PrimarySource

interface SecondarySource

interface PrimaryDelegate

interface SecondaryDelegate

interface DualSource {
    fun primary(): PrimarySource

    fun secondary(): SecondarySource
}

class PrimarySourceImpl(@JvmField val delegate: PrimaryDelegate) : PrimarySource

class SecondarySourceImpl(@JvmField val delegate: SecondaryDelegate) : SecondarySource

/** Stand-in for Media3's Extractor, as the extractor choice uses it. */
interface StreamExtractor {
    fun sniff(input: StreamReader): Boolean

    fun sniffFailureDetails(): List<*>

    fun init(output: ViewHost)
}

/** Stand-in for Media3's ExtractorsFactory. */
interface ExtractorFactory {
    fun create(uri: android.net.Uri, responseHeaders: Map<*, *>): Array<StreamExtractor>
}

/** Stand-in for Media3's UnrecognizedInputFormatException. */
class UnsupportedStreamException(message: String, @JvmField val details: List<*>) : IOException(message)

/** Stand-in for Guava's ImmutableList.Builder. */
class ListBuilder(expectedSize: Int) {
    /** The entries so far; a text menu's builder adds its items and dividers here. */
    @JvmField
    val entries = ArrayList<Any?>(expectedSize)

    fun addAll(more: List<*>) {
        entries.addAll(more)
    }

    fun build(): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(entries))

    /** A text menu's item: its label, its icon (or none) and what a click does. */
    class MenuItem(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val onClick: Any?)

    companion object {
        @JvmStatic
        fun addItem(builder: ListBuilder, label: Any?, icon: Any?, onClick: Any?, mask: Int) {
            builder.entries.add(MenuItem(label, icon, onClick))
        }
    }
}

/** Guava's ImmutableList.copyOf of an array. */
object ImmutableLists {
    @JvmStatic
    fun copyOf(items: Array<*>): List<Any?> = java.util.Collections.unmodifiableList(items.toList())
}

/** Guava's Lists.transform. */
object Transforms {
    @JvmStatic
    fun map(function: (Any?) -> Any?, items: List<*>): List<Any?> = items.map(function)
}

/** Stand-in for small library helpers: kind 20 names an object by its class's simple name. */
class Helpers(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value?.javaClass?.simpleName

    companion object {
        @JvmField
        val DEFAULT_STATE = Any()

        fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    }
}

/** Stand-in for Media3's loader thread and its callbacks. */
class CallbackSet(@JvmField val kind: Int)

class LoaderExecutor(@JvmField val service: ExecutorService, @JvmField val callbacks: CallbackSet)

/** Stand-in for Media3's audio track with its stream-event callback. */
class AudioTrackHolder(@JvmField val audioTrack: AudioTrack)

class StreamEventListener(@JvmField val owner: PlaybackManager) : AudioTrack.StreamEventCallback()

/** Stand-in for Media3's audio output: the clock and the playback thread's looper. */
class AudioOutputHost(@JvmField val clock: HandlerFactory, @JvmField val playbackLooper: Looper)

class DeviceIdListener(@JvmField val owner: PlaybackManager) : IntConsumer {
    @JvmField
    var deviceId = 0

    override fun accept(value: Int) {
        deviceId = value
    }
}

/** Stand-in for an executor that posts to a handler wrapper. */
class WrapperExecutor(@JvmField val kind: Int, private val handler: Dispatcher) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

/** Stand-in for Media3's loudness codec controller: the platform's, for an audio session. */
object LoudnessControllers {
    @JvmStatic
    fun create(sessionId: Int, listener: LoudnessCodecController.OnLoudnessCodecUpdateListener): LoudnessCodecController =
        LoudnessCodecController.create(sessionId, { it.run() }, listener)
}

class LoudnessUpdateListener(@JvmField val owner: PlaybackManager) : LoudnessCodecController.OnLoudnessCodecUpdateListener {
    override fun onLoudnessCodecUpdate(codec: MediaCodec, parameters: Bundle): Bundle = parameters
}

typealias JsonFormat = Json
typealias Deserializer = DeserializationStrategy<Any?>

/** Stand-in for kotlinx serialization's stream reader: the stream, decoded with the charset, and its byte buffer. */
class StreamCharReader(@JvmField val stream: FileInputStream, @JvmField val charset: Charset) {
    @JvmField
    val byteBuffer: ByteBuffer = ByteBuffer.wrap(BufferPools.BYTES.take())
}

class ReaderHolder {
    @JvmField
    var reader: Any? = null
}

object TextCharsets {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

/** kotlinx serialization's decodeFromStream. */
object StreamDecoding {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun decode(format: Json, deserializer: DeserializationStrategy<Any?>, holder: ReaderHolder): Any? =
        format.decodeFromStream(deserializer, (holder.reader as StreamCharReader).stream)
}

/** Stand-in for kotlinx serialization's pool of byte buffers. */
class BufferPools private constructor() {
    private val free = ArrayDeque<ByteArray>()

    @Synchronized
    fun take(): ByteArray = free.removeLastOrNull() ?: ByteArray(16 * 1024)

    @Synchronized
    fun release(bytes: ByteArray) {
        if (free.size < 4) {
            free.addLast(bytes)
        }
    }

    companion object {
        @JvmField
        val BYTES = BufferPools()
    }
}
