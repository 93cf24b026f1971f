@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import java.io.Closeable
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteOrder
import java.time.Instant
import java.util.WeakHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okio.Buffer
import okio.Source

/*
 * Stand-ins for the library pieces that the first commit's TaskDispatcher and BrowserTask use:
 * Coil's BitmapFactory decoder (its sources over okio, EXIF orientation, sizes and result),
 * java.time's Instant as the install time, Room's framework open helper over
 * android.database.sqlite, the media browser service's connections and results, AppCompat's
 * cascading menu popup, the window-insets animation start, and the small owners whose values the
 * dispatcher's kinds read.
 */

// ---- TaskDispatcher kinds 0, 1 and 20: a session built from the error tracker and the logger.

/** Which dispatcher a session or an update event is for. */
enum class DispatcherKind { Default }

/** The provider of the error context that a session is built with: a provider of the graph (see CachedProvider). */
interface ProtectedErrorTracker {
    fun get(): Any?
}

/** What a session reports its errors to. */
interface ErrorContext

/** The log that a session starts and that update events are told to. */
interface LogSummary {
    fun init()

    fun onEvent(event: UpdateEvent)
}

class CompileSession(@JvmField val errorContext: ErrorContext, @JvmField val logger: LogSummary, @JvmField val kind: DispatcherKind)

class UpdateEvent(@JvmField val kind: DispatcherKind) {
    companion object
}

class EventHolder(@JvmField val events: LogSummary)

// ---- Small owners and values of the other kinds.

fun interface FloatMapper {
    fun map(value: Float): Float
}

/** A timer's sample, its fields packed in a long. */
class TimerSample(@JvmField val packed: Long)

class DelayState(@JvmField val sample: ObservedState)

interface ReleasableResource {
    fun release()
}

interface ResourceHandle : ReleasableResource

class ResourceHolder(@JvmField val resource: ResourceHandle?)

object ResourceUtils {
    @JvmStatic
    fun release(resource: ReleasableResource) = resource.release()
}

fun interface CachedValueSource {
    fun cache(): Any?
}

/** A context, and the databases opened in it; ":memory:" opens one that lives in memory only. */
open class ContextHolder(@JvmField val context: Context) {
    fun openDatabase(name: String): SQLiteDatabase =
        if (name == ":memory:") SQLiteDatabase.create(null) else context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
}

/** PackageManager's PackageInfoFlags (API 33). */
object PackageFlags {
    @JvmStatic
    fun all(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)
}

/** An instant on the UTC time line, in seconds and nanoseconds (java.time's Instant). */
class Timestamp(@JvmField val instant: Instant) {
    override fun equals(other: Any?): Boolean = other is Timestamp && other.instant == instant

    override fun hashCode(): Int = instant.hashCode()

    override fun toString(): String = instant.toString()

    companion object {
        @JvmField
        val MIN = Timestamp(Instant.MIN)

        @JvmField
        val MAX = Timestamp(Instant.MAX)
    }
}

object TimeFactory {
    @JvmStatic
    fun timestampOf(nanos: Int, seconds: Long): Timestamp = Timestamp(Instant.ofEpochSecond(seconds, nanos.toLong()))

    @JvmStatic
    fun wrap(instant: Instant): Timestamp = Timestamp(instant)
}

fun interface TimeReader {
    fun getTime(): Instant
}

/** kotlin's ArrayAsCollection: a read-only list over the array, not a copy. */
class ArrayWrapper(private val values: Array<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = values.size

    override fun get(index: Int): Any? = values[index]
}

class LazyRequest(@JvmField val requestLazy: Lazy<ImageRequest>)

interface ScopeOwner {
    /** The scope that the owner's work is launched in. */
    fun getCoroutineContext(): CoroutineScope

    suspend fun runWork()
}

interface ScopeHolder : ScopeOwner

class CancelTokenOwner {
    @JvmField
    var onCancel: CompletionCallback? = null
}

fun interface ResultSupplier {
    fun result(): Any?
}

interface ManagedResource {
    fun close()
}

interface ContentValue {
    fun getValue(): Float
}

/** A source whose current value may not exist yet. */
interface CurrentValueSource {
    fun current(): ContentValue?
}

class SourceOwner(@JvmField val source: CurrentValueSource?)

/** A task whose work runs as one job at a time in its scope. */
abstract class RestartableTask(@JvmField val scope: CoroutineScope) {
    @JvmField
    var job: Job? = null

    abstract suspend fun runWork()
}

class ViewHolder(@JvmField val view: Any?)

class ViewOwner(@JvmField val view: View)

interface ClosableDatabase {
    fun isOpen(): Boolean

    fun isClosed(): Boolean
}

class DatabaseHolder(@JvmField val database: ClosableDatabase)

interface ValueStateOwner {
    fun getState(): Ref.ObjectRef<Any?>
}

interface ReadonlyState {
    fun getSize(): Int
}

/** A scroll range: its ends, the scrolling logic it makes on first use, and where it stands in it. */
abstract class OffsetRangeState(
    @JvmField val maxOffset: ReadonlyState,
    @JvmField val minOffset: ReadonlyState,
    @JvmField val lazyState: Lazy<ScrollController>,
) {
    abstract fun computeOffset(): Float
}

// ---- OkHttp's HTTP/2 connection as a ping that fails ends it.

enum class ErrorCode { PROTOCOL_ERROR }

interface ControlFrameWriter {
    @Throws(IOException::class)
    fun writeControlFrame(payload1: Int, payload2: Int, ack: Boolean)
}

abstract class ConnectionHandler(@JvmField val writer: ControlFrameWriter) {
    abstract fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?)
}

// ---- Coil's BitmapFactory decoder.

/** Coil's ExifOrientationPolicy: never, for the MIME types in MimeTypes.supported, or always. */
enum class ExifMode { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** Coil's Scale. */
enum class ScaleType { FILL, FIT }

/** Coil's BitmapFactoryDecoder: its source, options and orientation policy. */
class DecodeRequest(@JvmField val session: Session, @JvmField val decodeOptions: DecodeOptions, @JvmField val exifMode: ExifMode)

/** Coil's DecodeResult: the drawable and whether it was sampled down or scaled. */
class DecodedImage(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

/** Coil's ImageSource metadata for an Android resource, with the density it is drawn for. */
class ResourceSource(packageName: String, resId: Int, @JvmField val density: Int) : SessionSource

/** Coil's ExceptionCatchingSource: remembers what a read threw, as BitmapFactory swallows it. */
class ErrorCapture(clock: Clock) : okio.ForwardingSource(clock.source()) {
    @JvmField
    var error: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            error = e
            throw e
        }
    }
}

/** okio's peek of a buffered source: reads ahead without consuming what the buffer holds. */
class ForwardingSource(input: SourceBuffer) : Source by input.buffered.peek()

/** okio's BufferedSource.inputStream(). */
class InputStreamAdapter(input: SourceBuffer) : FilterInputStream(input.buffered.inputStream())

/**
 * Coil's ExifInterfaceInputStream: ExifInterface trusts available(), so a large count is given
 * until the end is read.
 */
class SourceAdapter(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1 shl 30

    override fun read(): Int = intercept(delegate.read())

    override fun read(b: ByteArray): Int = intercept(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = intercept(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun intercept(bytesRead: Int): Int {
        if (bytesRead == -1) {
            availableBytes = 0
        }
        return bytesRead
    }
}

/** ExifInterface over a stream; the platform's reads the tags. */
class ExifReader(input: InputStream) {
    private val exif = ExifInterface(input)

    /** The platform decodes the values itself, so the byte order is only passed along. */
    @JvmField
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun getTag(name: String): ExifTag? = exif.getAttribute(name)?.let { ExifTag(it) }

    companion object {
        /** Whether malformed data fails the read; the platform's reader is lenient. */
        @JvmField
        val strict = false
    }
}

class ExifTag(private val text: String) {
    /** The tag's integer value; a value that is not one throws NumberFormatException. */
    fun getValue(byteOrder: ByteOrder): Int = text.trim().toInt()
}

/** Coil's orientation of a decoded image: degrees clockwise and whether it is mirrored. */
class OrientationInfo(@JvmField val orientation: Int, @JvmField val flip: Boolean) {
    companion object {
        @JvmField
        val NONE = OrientationInfo(0, false)
    }
}

/** The MIME types whose EXIF orientation is read under RESPECT_PERFORMANCE. */
object MimeTypes {
    @JvmField
    val supported: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object PaintHolder {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

object Scaling {
    /** Coil's Dimension.toPx: the pixels, or for an undefined side the end that the scale never limits. */
    @JvmStatic
    fun computeSize(value: SizeValue, scale: ScaleType): Int = if (value is PixelSize) value.pixels else when (scale) {
        ScaleType.FILL -> Int.MIN_VALUE
        ScaleType.FIT -> Int.MAX_VALUE
    }
}

/** kotlin's closeFinally: closes, adding a failure to close to the cause that is already on its way. */
object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

// ---- Room's framework open helper.

/** androidx.sqlite's SupportSQLiteOpenHelper.Callback: the version and what runs as the database is set up. */
abstract class OpenHelperCallback(@JvmField val version: Int) {
    open fun onConfigure(db: WritableDatabase) {}

    abstract fun onCreate(db: WritableDatabase)

    abstract fun onUpgrade(db: WritableDatabase, oldVersion: Int, newVersion: Int)

    open fun onDowngrade(db: WritableDatabase, oldVersion: Int, newVersion: Int) {
        throw SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
    }

    open fun onOpen(db: WritableDatabase) {}
}

/**
 * Room's FrameworkSQLiteOpenHelper.OpenHelper: the platform's open helper, handing the database to
 * the callback wrapped once; the wrapper is kept in dbRef while the database stays the same.
 */
class OpenDatabase(context: Context?, name: String?, private val dbRef: Ref.ObjectRef<Any?>, private val callback: OpenHelperCallback) :
    SQLiteOpenHelper(context, name, null, callback.version) {

    fun getDatabase(writable: Boolean): WritableDatabase = wrap(if (writable) writableDatabase else readableDatabase)

    private fun wrap(db: SQLiteDatabase): WritableDatabase {
        val current = dbRef.element as WritableDatabase?
        if (current != null && current.database === db) {
            return current
        }
        return WritableDatabase(db).also { dbRef.element = it }
    }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(wrap(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onDowngrade(wrap(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(wrap(db))

    override fun close() {
        super.close()
        dbRef.element = null
    }
}

// ---- BrowserTask: the media browser service's connections (MediaBrowserServiceCompat).

/** MediaSessionManager.RemoteUserInfo of the compat library: who is connected. */
data class RemoteUser(@JvmField val packageName: String, @JvmField val pid: Int, @JvmField val uid: Int)

/** androidx.core's Pair, of a subscriber's binder token and its options. */
class BinderBundlePair(@JvmField val first: IBinder?, @JvmField val second: Bundle?)

/** A connected browser: who it is and its subscriptions, by parent id. */
class ConnectionRecord(@JvmField val remoteUser: RemoteUser) {
    @JvmField
    val subscriptions = HashMap<String, MutableList<BinderBundlePair>>()
}

/** SimpleArrayMap: entries in insertion order, reached by key or by index. */
class IndexedMap<K, V> {
    private val keys = ArrayList<K>()
    private val values = ArrayList<V>()

    @JvmField
    var size = 0

    fun get(key: K): V? {
        val index = keys.indexOf(key)
        return if (index < 0) null else values[index]
    }

    fun valueAt(index: Int): V = values[index]
}

/** The browser service: its connections by binder, and the one whose call is being served. */
abstract class BrowserService {
    @JvmField
    val connections = IndexedMap<IBinder, ConnectionRecord>()

    @JvmField
    var currentConnection: ConnectionRecord? = null

    /** Loads the parent's children for the connection and sends them to it. */
    abstract fun performLoadChildren(parentId: String, connection: ConnectionRecord, subscribedOptions: Bundle?, changedOptions: Bundle?)

    open fun onUnsubscribe(id: String) {}

    /** The compat library's default: no item. */
    open fun onLoadItem(itemId: String, result: ItemResult) {
        result.sendResult(null)
    }
}

class ServiceImplHolder(@JvmField val service: BrowserService)

/** A ResultReceiver that a browser waits on. */
class ResultReceiverRef(@JvmField val receiver: ResultReceiver)

/** MediaBrowserServiceCompat's Result of getItem: sent once. */
class ItemResult(@JvmField val itemId: String, private val receiver: ResultReceiverRef, @JvmField var flags: Int) {
    private var sent = false

    fun isDone(): Boolean = sent

    fun sendResult(item: Parcelable?) {
        check(!sent) { "the result for $itemId was already sent" }
        sent = true
        receiver.receiver.send(0, Bundle().apply { putParcelable("media_item", item) })
    }
}

// ---- BrowserTask kind 0: AppCompat's cascading menu popup.

class CascadingPopup {
    /** Set while the popup closes its submenus, so they close without animating. */
    @JvmField
    var closingImmediately = false
}

class PopupCallback(@JvmField val popup: CascadingPopup)

interface MenuItemEntry {
    fun isEnabled(): Boolean

    fun hasSubMenu(): Boolean
}

/** MenuBuilder as the popup uses it. */
interface MenuModel {
    fun close(closeAllMenus: Boolean)

    fun performItemAction(item: MenuItemEntry, presenter: Any?, flags: Int): Boolean
}

class PopupInfo(@JvmField val menu: MenuModel)

// ---- BrowserTask kind 4: the start of a window-insets animation.

/** WindowInsetsAnimationCompat: the insets types that move and how long they take. */
class InsetsState(typeMask: Int, durationMillis: Long)

/** WindowInsetsAnimationCompat.Callback as far as the start goes. */
interface InsetsCallback {
    /** Whether the views under this one are told too (DISPATCH_MODE_CONTINUE_ON_SUBTREE). */
    val continuesOnSubtree: Boolean

    fun onStart(animation: InsetsState, bounds: TaggedHolder?)
}

object InsetsDispatcher {
    private val callbacks = WeakHashMap<View, InsetsCallback>()

    /** Tells the view's callback and, unless it stops there, those of the views below it. */
    @JvmStatic
    fun dispatch(view: View, animation: InsetsState, bounds: TaggedHolder?) {
        val callback = callbacks[view]
        if (callback != null) {
            callback.onStart(animation, bounds)
            if (!callback.continuesOnSubtree) {
                return
            }
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                dispatch(view.getChildAt(index), animation, bounds)
            }
        }
    }
}
