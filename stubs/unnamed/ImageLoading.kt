/*
 * Stand-in for Coil, the image loader: a request's data (a uri, a file or bytes) is read and
 * decoded with Android's BitmapFactory, transformed (cropped), and the bitmap kept in a memory
 * cache. Coil's engine pieces that the first commit calls (decode and execute steps, the memory
 * callbacks, the cache service) work on the same requests.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

/** Coil's CachePolicy: whether the cache is read and written. */
class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    companion object {
        @JvmField
        val ENABLED = CachePolicy(true, true)
    }
}

/** Coil's ImageRequest: what to load and how to transform it. */
class LoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any?,
    @JvmField val transformations: List<*>,
    @JvmField val memoryCachePolicy: CachePolicy,
)

/** Coil's ImageRequest.Builder. */
class RequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var transformations: List<*> = emptyList<Any?>()

    fun build() = LoadRequest(context, data, transformations, CachePolicy.ENABLED)
}

/** Coil's Transformation: a bitmap made from another. */
interface ImageTransformationStep {
    fun transform(bitmap: Bitmap): Bitmap
}

/** Coil's ImageResult: the drawable, when the load gave one. */
open class LoadResult(@JvmField val drawable: Drawable?, @JvmField val request: LoadRequest)

/** Coil's SuccessResult. */
class SuccessfulLoad(
    drawable: Drawable?,
    request: LoadRequest,
    @JvmField val dataSource: Any?,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
) : LoadResult(drawable, request)

/** Coil's ExecuteResult of a decode: the drawable, whether it was sampled down, and where it came from. */
class DecodeResult(@JvmField val drawable: Drawable?, @JvmField val isSampled: Boolean, @JvmField val dataSource: Any?, @JvmField val diskCacheKey: String?)

/** Coil's MemoryCache.Key. */
data class CacheKey(@JvmField val key: String, @JvmField val extras: Map<String, Any>)

/** Coil's strong memory cache: bitmaps by key, with their extras. */
class StrongCache {
    private val entries = LinkedHashMap<CacheKey, Pair<Bitmap, Map<String, Any>>>()

    @Synchronized
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        entries[key] = bitmap to extras
    }
}

/** Coil's RealMemoryCache. */
class MemoryCacheImpl {
    @JvmField val strongCache = StrongCache()
}

/** Coil's EventListener; the stand-in's listener is told nothing. */
open class LoadListener

/** Coil's ComponentRegistry; the stand-in decodes everything with BitmapFactory. */
class ComponentRegistry

/** Coil's interceptor chain: whether the placeholder came from the memory cache. */
class InterceptorChain(@JvmField val isPlaceholderCached: Boolean)

/** Coil's RealImageLoader: reads, decodes and transforms on the IO dispatcher. */
class ImageLoaderImpl(context: Context) {
    @JvmField val context: Context = context.applicationContext
    @JvmField var memoryCache: Lazy<MemoryCacheImpl?> = lazy { MemoryCacheImpl() }

    /** Coil's builder's result: the loader with the built memory cache. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        context: Context,
        defaults: RequestDefaults,
        memoryCache: Lazy<Any>,
        diskCache: Lazy<Any>,
        callFactory: Lazy<Any>,
        components: ComponentSet,
        options: LoaderOptions,
    ) : this(context) {
        this.memoryCache = memoryCache as Lazy<MemoryCacheImpl?>
    }

    suspend fun execute(request: LoadRequest): LoadResult = withContext(Dispatchers.IO) {
        val bytes = ImageEngine.read(context, request.data)
        var bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap != null) {
            for (step in request.transformations) {
                bitmap = (step as ImageTransformationStep).transform(bitmap!!)
            }
        }
        LoadResult(bitmap?.let { BitmapDrawable(context.resources, it) }, request)
    }
}

/** Coil's SystemCallbacks: the loader's memory callbacks, registered once with its context. */
class SystemCallbacks(imageLoader: ImageLoaderImpl) : ComponentCallbacks2 {
    @JvmField val imageLoaderRef = WeakReference(imageLoader)
    @JvmField var context: Context? = null

    override fun onTrimMemory(level: Int) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() {}

    fun shutdown() {
        context?.unregisterComponentCallbacks(this)
        context = null
    }
}

/** Coil's MemoryCacheService. */
class MemoryCacheService(@JvmField val imageLoader: Any)

/** Coil's EngineInterceptor: the decode and execute steps of a request. */
class ImageEngine(imageLoader: ImageLoaderImpl) {
    @JvmField val memoryCallbacks = SystemCallbacks(imageLoader)
    @JvmField val memoryCacheService = MemoryCacheService(imageLoader)

    companion object {
        /** The bytes of a request's data: a uri through the content resolver, a file, or bytes as they are. */
        fun read(context: Context, data: Any?): ByteArray? = when (data) {
            is ByteArray -> data
            is File -> data.readBytes()
            is Uri -> context.contentResolver.openInputStream(data)?.use { it.readBytes() }
            else -> null
        }

        suspend fun decode(
            engine: ImageEngine,
            fetchResult: FetchResult?,
            registry: ComponentRegistry?,
            request: LoadRequest,
            mappedData: Any?,
            options: DecodeOptions?,
            listener: LoadListener?,
        ): Any? = execute(engine, request, mappedData, options, listener)

        suspend fun execute(engine: ImageEngine, request: LoadRequest, mappedData: Any?, options: DecodeOptions?, listener: LoadListener?): Any? {
            val loader = engine.memoryCacheService.imageLoader as ImageLoaderImpl
            val result = loader.execute(request)
            return DecodeResult(result.drawable, false, mappedData, null)
        }
    }
}

/** Coil's SingletonImageLoader: one loader per application. */
object ImageLoaders {
    private var loader: ImageLoaderImpl? = null

    @JvmStatic
    @Synchronized
    fun forContext(context: Context): ImageLoaderImpl = loader ?: ImageLoaderImpl(context).also { loader = it }
}

/** Coil's Drawable.toBitmap for the bitmap drawables that the stand-in makes. */
object Drawables {
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap? = (drawable as? BitmapDrawable)?.bitmap
}

/** kotlinx.collections.immutable's toImmutableList and toImmutableMap, as read-only copies. */
object Immutables {
    @JvmStatic
    fun toImmutableList(items: List<*>): List<*> = java.util.Collections.unmodifiableList(ArrayList(items))

    @JvmStatic
    fun toImmutableMap(entries: Map<*, *>): Map<String, Any> {
        @Suppress("UNCHECKED_CAST")
        return java.util.Collections.unmodifiableMap(LinkedHashMap(entries as Map<String, Any>))
    }
}
