/*
 * Bundles many unrelated roles into one object with two untyped fields, target and state, whose
 * meaning is fixed by the constructor used. The roles include emoji support for an EditText, a
 * database driver wrapper that runs first-open initialization, an image loader that caches its
 * last request, media session control, a drag offset animator, a counted state flow, a block
 * counter and an HTTP cover downloader. Each method casts the fields to the types its own role
 * expects, so a method called on an object built for another role meets fields of the wrong type
 * at those casts. Several methods replace a field as they run, such as the cached image, the
 * running Job or the latest TextFieldValue, so each call depends on the calls before it.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

/**
 * Implements every interface at once, but an interface method is only usable when the constructor
 * stored the types that method casts its fields to.
 */
class MediaBrowserHelper : DatabaseDriver, ImageLoader, CancelableSource, SourceFactory, EmojiCallback,
    ChannelPair, PopupPositioner, OutcomeSupplier, MappingFunction {

    companion object {
        /**
         * Shared instance built through the (target, state) constructor; its fields are public
         * vars, so assigning them changes the object for every holder of EMPTY.
         */
        @JvmField
        val EMPTY: MediaBrowserHelper = MediaBrowserHelper(
            PageCountAction(0),
            PageCountAction(1)
        )
    }

    /**
     * Main object of the current role. Some methods replace it: applyDrag stores the launched Job,
     * applyCommands stores the new TextFieldValue and handleEmoji creates the spannable on first
     * use.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary object of the current role, such as a flag, helper, lazy value or cache; load,
     * decode and loadFromMetadata overwrite it with the latest CachedImage.
     */
    @JvmField
    var state: Any? = null

    /**
     * Kind 23 prepares the source map for getUnmodifiableMap and leaves state null, so the
     * snapshot is built on first call. Kind 27 prepares the AnimState used by the drag methods.
     * Every other kind builds the counted flow used by publish.
     */
    constructor(kind: Int) {
        when (kind) {
            23 -> {
                this.target = HashMap<Any?, Any?>()
            }
            27 -> {
                val converter = Easings.FLOAT
                val initial = 0.0F
                // The offset starts at 0, with both time values at Long.MIN_VALUE and the running
                // flag false.
                this.state = AnimState(
                    converter, initial, converter.toVector(initial) as AnimVector,
                    Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
            else -> {
                // The count starts at Int.MIN_VALUE and publish adds one each time, so the first
                // publish stores count Int.MIN_VALUE + 1. Int arithmetic wraps silently after 2^32
                // - 1 publishes.
                val flow = MutableStateFlow<Any?>(CountedValue(Int.MIN_VALUE, null))
                this.target = flow
                // State wraps the same flow object that publish writes to.
                this.state = ReadOnlyFlow(1, flow)
            }
        }
    }

    constructor(application: Application) {
        this.target = application
        // Lazy defers building AppComponent until getCurrentValue. The default lazy mode is
        // synchronized, so only one instance is built even with concurrent callers. The lambda
        // reads this.target when it first runs, not when the constructor runs.
        this.state = lazy { AppComponent(this.target as Application) }
    }

    constructor(target: Any?, state: Any?) {
        this.target = target
        this.state = state
    }

    constructor(loader: ImageLoader) {
        // State stays null, so the first load, decode or loadFromMetadata call finds no cached
        // result and delegates to this loader.
        this.target = loader
    }

    constructor(editText: EditText) {
        this.target = editText
        // The support object built here is what readAttributes, createInputConnection and
        // setEnabledFlag reach through state.
        this.state = EmojiEditSupport(editText)
    }

    constructor(initializer: DbInitializer, driver: DatabaseDriver) {
        // The initializer goes into state and the real driver into target; open() delegates to the
        // driver and drives the initializer.
        this.state = initializer
        this.target = driver
    }

    constructor(context: Context, kind: Int) {
        // Kind 16 pairs the context with a false flag flow that updateBugState updates. Any other
        // kind keeps the application context and an HttpSourceFactory for createSource.
        when (kind) {
            16 -> {
                this.target = context
                this.state = MutableStateFlow(false)
            }
            else -> {
                val factory = HttpSourceFactory(3)
                this.target = context.applicationContext
                this.state = factory
            }
        }
    }

    constructor(loader: ExtensionLoader) {
        this.target = loader
        // False means the extension class has not yet been found missing; createExtractor sets it
        // true once a ClassNotFoundException occurs.
        this.state = AtomicBoolean(false)
    }

    constructor(rootId: String?, extras: Bundle?) {
        // A null root id is rejected: Failures.illegalArgument is called and, should it return, a
        // NullPointerException is thrown, so target is never null after this constructor.
        if (rootId == null) {
            Failures.illegalArgument("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead")
            throw NullPointerException()
        }
        this.target = rootId
        this.state = extras
    }

    /**
     * Both fields stay null. handleEmoji creates target on demand, and wrapKeyListener, accepts,
     * cancel and isEnabled read neither field.
     */
    constructor()

    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array: TypedArray = (this.target as EditText).context.obtainStyledAttributes(
            attrs,
            Styleables.TEXT_VIEW,
            defStyleAttr,
            0
        )
        val enabled: Boolean
        try {
            // Reads index 14 of the Styleables.TEXT_VIEW attributes; if the attribute is absent
            // the flag defaults to enabled.
            enabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            // Recycled in finally, so the TypedArray is returned even when reading the value
            // throws; the flag is applied only after recycling.
            array.recycle()
        }
        setEnabledFlag(enabled)
    }

    fun createInputConnection(connection: InputConnection?, info: EditorInfo): EmojiConnectionWrapper? {
        val helper = this.state as EmojiEditSupport
        val inputConnection: InputConnection?
        if (connection == null) {
            inputConnection = null
        } else {
            val impl = helper.impl as SharedHolder
            inputConnection = if (connection !is EmojiConnectionWrapper) {
                EmojiConnectionWrapper(info, connection, impl.first as EditText)
            } else {
                connection
            }
        }
        return inputConnection as EmojiConnectionWrapper?
    }

    fun deliverResult(result: FontResult) {
        val executor = this.state as CallbackExecutor
        val callback = this.target as FontCallback
        val code = result.code
        // Code 0 is treated as success and passes the typeface to onRetrieved; any other code is
        // passed to onFailed. Both callbacks are handed to the executor instead of being called
        // directly.
        if (code == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute { callback.onRetrieved(typeface) }
            return
        }
        executor.execute { callback.onFailed(code) }
    }

    suspend fun search(text: String): List<SearchItem> {
        val sb = StringBuilder()
        // Every character that is not a letter, a decimal digit or whitespace becomes a space. For
        // example, "  hello, wor-ld " trims to "hello, wor-ld", then becomes "hello  wor ld",
        // which splits into hello, wor and ld and gives "hello*wor*ld*". Blank input gives no
        // words, and the match string is then just "*".
        val normalizedText = text.trim().replace(Regex("[^\\p{L}\\p{Nd}\\s]"), " ")
        val words = normalizedText.split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Every word becomes a prefix term, joined and terminated by '*'.
        val match = sb
            .append(words.joinToString("*"))
            .append('*')
            .toString()
        DebugLog.debug("search with MATCH: $match", null)
        val dao = this.target as SearchDao
        // The DAO query runs through DbCalls on the DAO's own database, and the result is iterated
        // as rows.
        val rows = DbCalls.performSuspending(
            { connection -> dao.searchMatching(connection, match) },
            dao.database,
            true,
            false
        ) as Iterable<*>
        val results = ArrayList<SearchItem>()
        for (row in rows) {
            // Rows that the resolver maps to null are dropped; the remaining items keep the
            // query's row order.
            val resolver = this.state as ItemResolver
            val item = resolver.resolve(row as SearchRow) as SearchItem?
            if (item != null) {
                results.add(item)
            }
        }
        return results
    }

    fun publish(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val flow = this.target as MutableStateFlow<Any?>
        // The new count is the current count plus one, so two publishes of the same value still
        // store CountedValue objects with different counts.
        val next = CountedValue(((flow.value as CountedValue).count as Number).toInt() + 1, value)
        flow.value = next
    }

    fun setCallback(callback: SessionCallback, handler: Handler) {
        val mediaSession = this.target as SessionImpl
        // Takes the session lock first and then the callback lock; other code that takes both
        // locks must use the same order.
        synchronized(mediaSession.lock) {
            mediaSession.callback = callback
            mediaSession.session.setCallback(callback.platformCallback, handler)
            synchronized(callback.lock) {
                // A weak reference, so the callback does not keep the session alive.
                callback.sessionRef = WeakReference(mediaSession)
                val callbackHandler = callback.handler
                // Pending messages on the old handler are dropped before it is replaced, so none
                // are delivered through the previous looper.
                callbackHandler?.removeCallbacksAndMessages(null)
                callback.handler = SessionCallbackHandler(callback, handler.looper, 5)
            }
        }
    }

    fun setEnabledFlag(enabled: Boolean) {
        val watcher = ((this.state as EmojiEditSupport).impl as SharedHolder).second as EmojiWatcher
        // Does nothing when the flag already has the requested value.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val initCallback = watcher.initCallback
                Checks.notNull(initCallback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = registry.lock
                // The registry's callback list is only changed under its write lock, and the
                // unlock sits in finally so a failed removal cannot leave the lock held.
                lock.writeLock().lock()
                try {
                    registry.callbacks.remove(initCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // On enabling, the EditText is refreshed against the registry's current load state
                // so existing text is processed again.
                EmojiWatcher.refresh(watcher.editText, EmojiRegistry.get().loadState())
            }
        }
    }

    fun setPlaybackState(playbackInfo: PlaybackInfo) {
        val session = this.target as SessionImpl
        // Stored before the lock is taken; only the broadcast below runs under session.lock.
        session.playbackState = playbackInfo
        synchronized(session.lock) {
            val callbacks = session.controllerCallbacks as RemoteCallbackList<*>
            // beginBroadcast returns the number of callbacks, and the loop visits indices from
            // count - 1 down to 0. finishBroadcast must follow every beginBroadcast, which is why
            // it sits after the loop.
            var index = callbacks.beginBroadcast() - 1
            while (index >= 0) {
                val broadcastItem = callbacks.getBroadcastItem(index) as ControllerCallback
                try {
                    broadcastItem.onPlaybackState(playbackInfo)
                } catch (e: RemoteException) {
                    // A RemoteException or SecurityException from one controller is logged and the
                    // loop goes on to the remaining controllers.
                    DebugLog.warn("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                } catch (e: SecurityException) {
                    DebugLog.warn("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                }
                index--
            }
            callbacks.finishBroadcast()
        }
        val mediaSession: MediaSession = session.session
        // The platform PlaybackState is built once and cached in platformState; a later call with
        // the same PlaybackInfo reuses it without rebuilding.
        if (playbackInfo.platformState == null) {
            val builder = PlaybackState.Builder()
            builder.setState(playbackInfo.state, playbackInfo.position, playbackInfo.speed, playbackInfo.updateTime)
            builder.setBufferedPosition(playbackInfo.bufferedPosition)
            builder.setActions(playbackInfo.actions)
            builder.setErrorMessage(playbackInfo.errorMessage)
            @Suppress("UNCHECKED_CAST")
            for (action in playbackInfo.customActions as List<CustomActionInfo>) {
                // A custom action reuses its own cached platform object if one exists; otherwise a
                // platform CustomAction is built from its fields and extras.
                var customAction: PlaybackState.CustomAction? = action.platformAction
                if (customAction == null) {
                    val actionBuilder = PlaybackState.CustomAction.Builder(action.action, action.name, action.icon)
                    actionBuilder.setExtras(action.extras)
                    customAction = actionBuilder.build()
                }
                if (customAction != null) {
                    builder.addCustomAction(customAction)
                }
            }
            builder.setActiveQueueItemId(playbackInfo.activeItemId)
            builder.setExtras(playbackInfo.extras)
            playbackInfo.platformState = builder.build()
        }
        mediaSession.setPlaybackState(playbackInfo.platformState)
    }

    /**
     * Cancels any running settle Job (target may be null) and replaces the offset with a new state
     * at 0.
     */
    fun resetOffset() {
        (this.target as Job?)?.cancel(null)
        this.state = AnimState(Easings.FLOAT, 0.0F)
    }

    /**
     * The counterpart of tryBlock, synchronized on the same monitor. A negative count after the
     * decrement means there were more unblock calls than successful tryBlock calls.
     */
    fun unblock2() {
        synchronized(this) {
            (this.target as AtomicInteger).decrementAndGet()
            if ((this.target as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    fun applyDrag(distance: Float, density: DensityInfo, scope: CoroutineScope) {
        // Drags of 1dp or less are ignored. At density 2, the threshold is 2px, so a distance of 2
        // returns here and a distance of 3 goes on.
        if (distance <= density.toPx(1.0F)) {
            return
        }
        // Reads the current offset without recording a snapshot read.
        val snapshot = SnapshotOps.currentSnapshot()
        // The current observer and snapshot are saved so the finally block can restore them even
        // if the offset update throws.
        val observer = snapshot?.readObserver()
        val previous = SnapshotOps.makeCurrentNonObservable(snapshot)
        try {
            val current = ((this.state as AnimState).valueState.value as Number).toFloat()
            (this.target as Job?)?.cancel(null)
            val animState = this.state as AnimState
            // While the animation runs, the new target is the current value minus the distance;
            // for example, current -10 and distance 5 give -15. When it is not running, the offset
            // restarts at -distance and the current value is discarded.
            if (animState.isRunning) {
                this.state = animState.withValue(current - distance)
            } else {
                this.state = AnimState(Easings.FLOAT, -distance)
            }
            // The new settle Job replaces target, so the next drag or resetOffset cancels it.
            this.target = scope.launch { OffsetAnimation.settle(this@MediaBrowserHelper) }
        } finally {
            SnapshotOps.restoreNonObservable(snapshot, previous, observer)
        }
    }

    override fun result(): Any? {
        // The spannable that handleEmoji built, or null if no emoji span has been added yet.
        return this.target as EmojiSpannable?
    }

    override fun apply(value: Any?): Any? {
        return ((this.target as MapperHolder).mapper as MappingFunction).apply(value)
    }

    override fun output(): BufferedSink {
        return this.state as BufferedSink
    }

    override fun accepts(candidate: Candidate): Boolean {
        // Accepts every candidate without checking it.
        return true
    }

    override fun cancel() {}

    override fun open(fileName: String): DatabaseConnection {
        var path = fileName
        val initializer = this.state as DbInitializer
        // ":memory:" is passed to the driver unchanged; any other name is resolved to the app's
        // database path.
        if (path != ":memory:") {
            path = (initializer.config as DbConfig).context.getDatabasePath(path).absolutePath
        }
        // The second argument is true only for a file database that has neither been initialized
        // nor is being initialized.
        val fileLock = DbFileLock(
            path,
            !initializer.isInitialized && !initializer.isInitializing && path != ":memory:"
        )
        val threadLock: ReentrantLock = fileLock.threadLock
        // The thread lock is taken before the file holder's lock and released last, in the outer
        // finally.
        threadLock.lock()
        try {
            val holder = fileLock.fileHolder
            if (holder != null) {
                try {
                    holder.lock()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path
                                + "'. Was a proper path / name used in Room's database builder?", e
                    )
                }
            }
            try {
                // ReentrantLock lets a thread that already holds the lock enter again, so a nested
                // open from inside initialization gets this far and is stopped by this flag.
                if (initializer.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (this.target as DatabaseDriver).open(path)
                if (!initializer.isInitialized) {
                    try {
                        // The flag is reset in finally, so it is cleared even when initialization
                        // throws.
                        initializer.isInitializing = true
                        DbInitializer.initialize(initializer, connection)
                    } finally {
                        initializer.isInitializing = false
                    }
                } else {
                    DbInitializer.prepare(connection)
                    // WAL journaling gets synchronous NORMAL; every other journal mode gets FULL.
                    if ((initializer.config as DbConfig).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExec.run(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExec.run(connection, "PRAGMA synchronous = FULL")
                    }
                    (initializer.callbacks as OpenCallbacks).onOpened(connection)
                }
                return connection
            } finally {
                // Releases the file channel held while the connection was set up.
                if (holder != null) {
                    // The channel is closed and cleared on every exit, whether the connection is
                    // returned or an exception is thrown.
                    val channel = holder.second as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            holder.second = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun loadFromMetadata(metadata: ItemMetadata): PendingResult? {
        val wrapper = this.state as CachedImage?
        if (wrapper != null) {
            val requestUri = wrapper.uri as Uri?
            if (requestUri != null && requestUri == metadata.artworkUri) {
                return (this.state as CachedImage).future as PendingResult
            }
            val data = wrapper.data as ByteArray?
            if (data != null && data.contentEquals(metadata.artworkData)) {
                return (this.state as CachedImage).future as PendingResult
            }
        }
        // A null result from the wrapped loader is returned without touching the cache.
        val dataSource = (this.target as ImageLoader).loadFromMetadata(metadata) ?: return null
        this.state = CachedImage(metadata, dataSource)
        return dataSource
    }

    override fun type(): Type {
        return this.target as Type
    }

    override fun decode(bytes: ByteArray): PendingResult {
        val wrapper = this.state as CachedImage?
        if (wrapper != null) {
            val data = wrapper.data as ByteArray?
            if (data != null && data.contentEquals(bytes)) {
                return (this.state as CachedImage).future as PendingResult
            }
        }
        val dataSource = (this.target as ImageLoader).decode(bytes)
        this.state = CachedImage(bytes, dataSource)
        return dataSource
    }

    override fun wrap(listener: Listener): Any {
        // Without an executor, the listener is returned unwrapped.
        val executor = this.state as Executor? ?: return listener
        return ExecutorListener(executor, listener)
    }

    override fun input(): BufferedSource {
        return this.target as BufferedSource
    }

    override fun handleEmoji(
        source: CharSequence,
        start: Int,
        end: Int,
        glyph: EmojiGlyph
    ): Boolean {
        val flags = glyph.flags
        // A glyph with the value-4 bit set gets no span; the method returns true on every path.
        if (flags and 4 > 0) {
            return true
        }
        if ((this.target as EmojiSpannable?) == null) {
            // A source that is not Spannable is copied once into a SpannableString; later glyphs
            // add spans to that same copy.
            this.target = EmojiSpannable(if (source is Spannable) source else SpannableString(source))
        }
        val emojiSpan = EmojiGlyphSpan(glyph)
        (this.target as EmojiSpannable).setSpan(emojiSpan, start, end, 33)
        return true
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun usesConnectionPool(): Boolean {
        // Delegates to the wrapped driver.
        return (this.target as DatabaseDriver).usesConnectionPool()
    }

    override fun calculatePosition(
        windowSize: Long,
        popupSize: Long,
        anchor: PixelBounds,
        direction: LayoutDirection
    ): Long {
        // Centers the popup under the anchor and keeps a 16dp margin to the window's right edge.
        val margin = (this.target as DensityInfo).toPx(16.0F)
        val anchorX = (anchor.center() shr 32).toInt()
        val popupWidth = (popupSize shr 32).toInt()
        // Example: anchor center x 900, popup width 300, window width 1000, and a 16dp margin at
        // density 2, which is 32px. Then x = 900 - 150 = 750 and right = 1050. Since 1050 + 32 >
        // 1000, the popup moves left by 1050 - 1000 + 32 = 82, giving x = 668. The y value is the
        // anchor's bottom. No adjustment is made at the left edge.
        var position = ((anchorX - popupWidth / 2).toLong() shl 32) or (anchor.bottom.toLong() and 0xffffffffL)
        val right = (position shr 32).toInt() + popupWidth
        val windowWidth = (windowSize shr 32).toInt()
        if (right + margin > windowWidth) {
            position = IntOffsets.minus(position, (right - windowWidth + margin.toInt()).toLong() shl 32)
        }
        // Reports the anchor center's offset from the popup's left edge: 900 - 668 = 232 in the
        // example above.
        @Suppress("UNCHECKED_CAST")
        (this.state as (Int) -> Any?).invoke((anchor.center() shr 32).toInt() - (position shr 32).toInt())
        return position
    }

    override fun createSource(): ByteSource {
        // Each call builds a new MediaDataSource around a new HTTP source from the factory.
        return MediaDataSource(
            this.target as Context,
            (this.state as HttpSourceFactory).createSource()
        )
    }

    override fun load(uri: Uri): PendingResult {
        val wrapper = this.state as CachedImage?
        if (wrapper != null) {
            // Only the URI is compared; a different URI replaces the cached entry.
            val requestUri = wrapper.uri as Uri?
            if (requestUri != null && requestUri == uri) {
                return (this.state as CachedImage).future as PendingResult
            }
        }
        val dataSource = (this.target as ImageLoader).load(uri)
        this.state = CachedImage(uri, dataSource)
        return dataSource
    }

    fun applyCommands(commands: List<*>): TextFieldValue {
        var lastCommand: EditOp? = null
        try {
            val size = commands.size
            lastCommand = null
            // Commands are applied in list order to the same EditBuffer. Commands applied before a
            // failure stay applied.
            for (index in 0 until size) {
                val command = commands[index] as EditOp
                lastCommand = command
                command.applyTo(this.state as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((this.state as EditBuffer).text as GapText).length()
            val composition = (this.state as EditBuffer).composition()
            val buffer = this.state as EditBuffer
            val selection = TextSpanRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                        + ", selection=" + selection + "):"
            )
            builder.append('\n')
            val failedCommand = lastCommand
            // The failing command is found by identity, so an equal but distinct command elsewhere
            // in the list is not marked. The original exception becomes the cause of the
            // RuntimeException.
            commands.joinTo(builder, transform = { command ->
                if (command === failedCommand) "[failed] $command" else command.toString()
            })
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = this.state as EditBuffer
        val text = AnnotatedText((buffer.text as GapText).toString())
        val current = this.state as EditBuffer
        val packed = RangePacking.pack(current.selectionStart, current.selectionEnd)
        val range = TextSpanRange(packed)
        var selectionRange: TextSpanRange? = null
        // Both branches take the selection from the buffer; which one runs depends only on whether
        // the previous value's selection was collapsed.
        if (!TextSpanRange.isCollapsed((this.target as TextFieldValue).selection)) {
            selectionRange = range
        }
        val selection = selectionRange?.packed
            ?: RangePacking.pack(TextSpanRange.startOf(packed), TextSpanRange.endOf(packed))
        val composition = (this.state as EditBuffer).composition()
        val value = TextFieldValue(text, selection, composition)
        // The new value replaces target, so the next batch compares against it.
        this.target = value
        return value
    }

    fun tryBlock(): Boolean {
        synchronized(this) {
            // Succeeds only while the flag is false, and increments the counter under the same
            // monitor that unblock2 uses.
            if (!(this.state as AtomicBoolean).get()) {
                (this.target as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    suspend fun updateBugState(settings: SettingsStore): Any {
        // The check runs on the IO dispatcher, and the result is then emitted into the flow from
        // the kind-16 constructor.
        val hasBug = withContext(Dispatchers.IO) {
            BugCheck.read(this@MediaBrowserHelper, settings)
        } as Boolean
        DebugLog.debug("update hasBug to $hasBug", null)
        @Suppress("UNCHECKED_CAST")
        val flow = this.state as MutableStateFlow<Boolean>
        flow.emit(hasBug)
        return hasBug
    }

    fun clear() {
        this.target = null
        this.state = null
    }

    suspend fun downloadCover(url: String): Any? {
        // The whole cover directory is deleted and recreated first, so earlier downloaded covers
        // are removed on every call. State must be a Context and target an OkHttpClient, which
        // only the (target, state) constructor provides.
        val cacheDir = File((this.state as Context).cacheDir, "coverDownload")
        cacheDir.deleteRecursively()
        cacheDir.mkdirs()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val request = requestBuilder.build()
        val response: Response
        try {
            val call = (this.target as OkHttpClient).newCall(request)
            // Cancelling the coroutine cancels the HTTP call. An IOException returns null; other
            // exceptions propagate.
            response = suspendCancellableCoroutine<Response> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ResumingCallback(continuation, 0))
            }
        } catch (e: IOException) {
            DebugLog.debug("Failed to download cover from $url", e)
            return null
        }
        return withContext(Dispatchers.IO) {
            // The response is saved into the fresh directory on the IO dispatcher.
            CoverFiles.save(response, url, cacheDir)
        }
    }

    fun getControllerInfo(): ControllerInfo {
        val currentControllerInfo: MediaSessionManager.RemoteUserInfo =
            (this.target as SessionImpl).session.currentControllerInfo
        // Wraps the platform session's current controller info.
        return ControllerInfo(currentControllerInfo)
    }

    fun createExtractor(vararg constructorArgs: Any?): ContainerExtractor? {
        val missing = this.state as AtomicBoolean
        // The constructor lookup runs under the flag's monitor on every call. Once the class is
        // found missing, every later call returns null without trying again.
        val extensionConstructor: Constructor<*>? = synchronized(missing) {
            if (!(this.state as AtomicBoolean).get()) {
                try {
                    (this.target as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // Remembers that the extension class is not available.
                    (this.state as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (extensionConstructor == null) {
            return null
        }
        try {
            // Any failure while constructing the instance, including bad arguments, is wrapped in
            // IllegalStateException.
            return extensionConstructor.newInstance(*constructorArgs) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // NumberKeyListener instances and existing wrappers are returned unchanged, null stays
        // null, and every other listener is wrapped.
        if (keyListener !is NumberKeyListener) {
            if (keyListener is EmojiKeyWrapper) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return EmojiKeyWrapper(keyListener)
        }
        return keyListener
    }

    fun getCurrentValue(): AppComponent {
        // The first call builds the AppComponent; later calls return the same instance.
        return (this.state as Lazy<*>).value as AppComponent
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        // The copy is made on first call only, so later changes to the source map are not visible.
        // The method is synchronized, so only one copy is made.
        if ((this.state as Map<*, *>?) == null) {
            @Suppress("UNCHECKED_CAST")
            this.state = Collections.unmodifiableMap(HashMap(this.target as HashMap<Any?, Any?>))
        }
        return this.state as Map<*, *>
    }

    fun hasNonZeroValue(): Boolean {
        val offset = ((this.state as AnimState).valueState.value as Number).toFloat()
        // Exact comparison: any residue such as 0.001 counts as non-zero, while -0.0 counts as
        // zero.
        return offset != 0.0F
    }

    override fun apply(): Outcome {
        // Passes state to the builder held in target.
        return (this.target as OutcomeBuilder).build(this.state)
    }
}
