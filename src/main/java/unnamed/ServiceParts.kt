package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The cover search's web service; the first commit names no request of it. */
interface SearchService

/** What the HTTP client sends with each request: its user agent. */
class ClientSettings(@JvmField val userAgent: String)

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

/** The feature flags as the developer settings list them: the registry, each value's mapping, and the reader of all values. */
class FeatureFlagGroup(@JvmField val registry: FlagRegistry, @JvmField val mapper: ValueMapper, @JvmField val reader: FlagValueReader)

/** The transform of the flags' stored values. */
object FlagGroupTransform

/** A uri as its text, as the folder stores keep their folders. */
object UriSerializer : kotlinx.serialization.KSerializer<android.net.Uri> {
    override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("Uri", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: android.net.Uri) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): android.net.Uri = android.net.Uri.parse(decoder.decodeString())
}
