/*
 * Dispatches on variant to one of six suspend blocks, each reading its inputs from seven untyped
 * slots filled at construction and casting them back to the types it expects, so a slot in the
 * wrong position fails with a ClassCastException when invoked. The secondary constructors fix the
 * slot layout for variants 3, 4 and 5; variants 0, 1 and 2 rely on the primary constructor being
 * called in the order each block reads. Only variants 4 and 5 read the receiver, as a
 * CoroutineScope and a FlowCollector respectively.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs one of several suspend blocks, chosen by [variant], over the values captured at construction.
 * The receiver passed to [invoke] is only used by the mutation (4) and duration scale (5) blocks.
 */
class ImageLoadCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Slot layout for variant 5: context first, uri second, resolver fifth, observer sixth,
     * channel seventh; the third and fourth slots stay null.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: DurationScaleObserver,
        channel: ReceiveChannel<*>,
        context: Context,
    ) : this(context, uri, null, null, resolver, observer, channel, 5)

    /**
     * Slot layout for variant 4: priority fifth, mutex sixth, block seventh.
     */
    constructor(
        priority: MutationPriority,
        mutex: MutationMutex,
        block: suspend () -> Any?,
    ) : this(null, null, null, null, priority, mutex, block, 4)

    /**
     * Slot layout for variant 3: items sixth, refresher seventh.
     */
    constructor(items: List<*>, refresher: ItemRefresher) :
        this(null, null, null, null, null, items, refresher, 3)

    /**
     * The else branch makes any variant outside 0 to 4, negative values included, run the duration
     * scale observer.
     */
    override suspend fun invoke(receiver: Any?): Any? =
        when (variant) {
            0 -> loadAndSaveImage()
            1 -> decodeFetched()
            2 -> executeAndCache()
            3 -> refreshItems()
            4 -> mutate(receiver)
            else -> observeDurationScale(receiver)
        }

    /** Loads the cropped image, hands the bitmap to the saver and then calls the finish callback. */
    private suspend fun loadAndSaveImage(): Any? {
        val context = first as Context
        val imageLoader = ImageLoaders.forContext(context)
        val builder = RequestBuilder(context)
        builder.data = second as Uri
        // The crop area and both floats are read once here, so later changes to those states do
        // not affect this request.
        builder.transformations = Immutables.toImmutableList(
            arrayOf(
                CropTransformation(
                    (fifth as ObservableValue<*>).value as CropArea,
                    (sixth as FloatState).floatValue,
                    (seventh as FloatState).floatValue,
                ),
            ).toList(),
        )
        val request = builder.build()
        val result = imageLoader.execute(request) as LoadResult
        val drawable = result.drawable
        val bitmap = if (drawable != null) Drawables.toBitmap(drawable) else null
        // With no drawable the save is skipped but the finish callback still runs; an exception
        // from execute or save propagates and skips the callback.
        if (bitmap != null) {
            val saver = (Injector.component() as AppComponent).imageSaver.get() as ImageSaver
            saver.save(third as CoverTarget, bitmap)
        }
        (fourth as () -> Any?)()
        return Unit
    }

    /**
     * The three Ref.ObjectRef slots are unwrapped at call time, so decode sees whatever was
     * assigned to them after construction; the fifth slot is passed through uncast.
     */
    private suspend fun decodeFetched(): Any? =
        ImageEngine.decode(
            first as ImageEngine,
            (second as Ref.ObjectRef<*>).element as FetchResult,
            (third as Ref.ObjectRef<*>).element as ComponentRegistry,
            fourth as LoadRequest,
            fifth,
            (sixth as Ref.ObjectRef<*>).element as DecodeOptions,
            seventh as LoadListener,
        )

    /** Executes the request, registers the memory callbacks and stores the bitmap in the memory cache. */
    private suspend fun executeAndCache(): Any? {
        val engine = first as ImageEngine
        val result = ImageEngine.execute(
            engine,
            second as LoadRequest,
            third,
            fourth as DecodeOptions,
            fifth as LoadListener,
        ) as DecodeResult
        val callbacks = engine.memoryCallbacks
        // The null context serves as a registered flag, so under this lock the callbacks are
        // registered with the loader's context at most once; if the loader reference is cleared,
        // they are shut down instead.
        synchronized(callbacks) {
            val imageLoader = callbacks.imageLoaderRef.get() as ImageLoaderImpl?
            if (imageLoader != null) {
                if (callbacks.context == null) {
                    val loaderContext = imageLoader.context
                    callbacks.context = loaderContext
                    loaderContext.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }
        val cacheService = engine.memoryCacheService
        val cacheKey = sixth as CacheKey?
        var cached = false
        // Writing needs the policy, a memory cache, a non-null key and a BitmapDrawable with a
        // bitmap; if any is missing, cached stays false and the result carries no memory cache
        // key.
        if ((second as LoadRequest).memoryCachePolicy.writeEnabled) {
            val memoryCache = (cacheService.imageLoader as ImageLoaderImpl).memoryCache.value as MemoryCacheImpl?
            if (memoryCache != null && cacheKey != null) {
                val bitmapDrawable = result.drawable as? BitmapDrawable
                if (bitmapDrawable != null) {
                    val bitmap = bitmapDrawable.bitmap
                    if (bitmap != null) {
                        // The extras record whether the bitmap was sampled and, only when present,
                        // its disk cache key.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        memoryCache.strongCache.set(
                            CacheKey(cacheKey.key, Immutables.toImmutableMap(cacheKey.extras)),
                            bitmap,
                            Immutables.toImmutableMap(extras),
                        )
                        cached = true
                    }
                }
            }
        }
        // Without a chain the placeholder flag is reported as false.
        val chain = seventh as InterceptorChain?
        return SuccessfulLoad(
            result.drawable,
            second as LoadRequest,
            result.dataSource,
            if (cached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    /** Replaces each item by the stored one with the same name, keeping the item when none is found. */
    private suspend fun refreshItems(): Any? {
        val refresher = seventh as ItemRefresher
        return (sixth as List<*>).map { element ->
            val item = element as NamedItem
            // A null from find keeps the original item, so the list keeps its size and order.
            refresher.store.find(item.name) as NamedItem? ?: item
        }
    }

    /** Runs the block while holding the mutex lock, as the current owner of the mutation. */
    private suspend fun mutate(receiver: Any?): Any? {
        val mutex = sixth as MutationMutex
        val scope = receiver as CoroutineScope
        // Throws if the receiving scope carries no Job.
        val job = scope.coroutineContext[Job]!!
        val owner = MutationOwner(fifth as MutationPriority, job)
        // Ownership is claimed before the lock is awaited, so another mutation may still hold the
        // lock at this point.
        MutationMutex.tryMutateOrCancel(mutex, owner)
        val lock = mutex.lock
        @Suppress("UNCHECKED_CAST")
        val block = seventh as suspend () -> Any?
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // The compare-and-set clears the owner only if it is still this one, so a newer
                // owner is not erased; it runs before the lock is released.
                mutex.currentOwner.compareAndSet(owner, null)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /** Emits the current animator duration scale every time the observer signals a change. */
    private suspend fun observeDurationScale(receiver: Any?): Any? {
        val observer = sixth as DurationScaleObserver
        val resolver = fifth as ContentResolver
        @Suppress("UNCHECKED_CAST")
        val collector = receiver as FlowCollector<Float>
        // The finally unregisters the observer when the channel closes, the collector throws or
        // the coroutine is cancelled.
        resolver.registerContentObserver(second as Uri, false, observer)
        try {
            val changes = (seventh as ReceiveChannel<*>).iterator()
            while (changes.hasNext()) {
                // The received element is ignored; it only triggers a reread, and nothing is
                // emitted before the first signal. An absent setting reads as 1.0.
                changes.next()
                val scale = Settings.Global.getFloat(
                    (first as Context).contentResolver,
                    "animator_duration_scale",
                    1.0F,
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        // Reached only after the channel is closed.
        return Unit
    }
}
