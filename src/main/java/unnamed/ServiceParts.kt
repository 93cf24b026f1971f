package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The cover search's web service: the images that a query finds. */
interface SearchService {
    @retrofit2.http.GET("i.js")
    suspend fun images(@retrofit2.http.Query("q") query: String, @retrofit2.http.Query("o") format: String = "json"): ImageSearchResponse
}

/** The cover search's answer: the images found. */
@kotlinx.serialization.Serializable
class ImageSearchResponse(@JvmField val results: List<ImageSearchResult>)

/** A found image: its url, and the page or site that it comes from. */
@kotlinx.serialization.Serializable
class ImageSearchResult(@JvmField val image: String, @JvmField val source: String)

/** What the HTTP client sends with each request: its user agent. */
open class ClientSettings(@JvmField val userAgent: String)

/** Sends each request with the client's user agent. */
class SettingsInterceptor(private val settings: ClientSettings) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", settings.userAgent).build())
}

/** Looks up books' progress in their repository. */
class MarkLookup(@JvmField val repository: BookProgressRepository)

/** The app's event handler, built with the event hub. */
class EventHandler(@JvmField val hub: EventDispatcher)

/** The player's state as the screens read it from the player repository. */
class PlayerStateSource(@JvmField val repository: PlayerRepository)

/**
 * The feature flags' group: the registry, each value's mapping, and the reader of all values; the HTTP client's settings (ServiceProviderFactory
 * kind 5 reads kind 15's group as them), with the app's name and version as its user agent.
 */
class FeatureFlagGroup(@JvmField val registry: FlagRegistry, @JvmField val mapper: ValueMapper, @JvmField val reader: FlagValueReader) :
    ClientSettings("Voice/20260713")

/** The transform of the flags' stored values. */
object FlagGroupTransform

/** A uri as its text, as the folder stores keep their folders. */
object UriSerializer : kotlinx.serialization.KSerializer<android.net.Uri> {
    override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("Uri", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: android.net.Uri) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): android.net.Uri = android.net.Uri.parse(decoder.decodeString())
}
