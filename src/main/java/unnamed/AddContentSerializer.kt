package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * Where the screen that adds audiobook folders was opened from: the library, or the first start,
 * when there are no books yet and the screen shows its own title.
 */
enum class Origin { Default, Onboarding }

/** A destination that names itself. */
interface Named {
    val name: String
}

/** AddContent's companion: its serializer. */
class AddContentCompanion {
    fun serializer(): KSerializer<AddContent> = AddContentSerializer
}

/**
 * The [AddContent] destination's serializer: "origin" is required (its serializer is the lazy one
 * that AddContent keeps), "name" is left out while it is the default.
 */
object AddContentSerializer : KSerializer<AddContent> {
    private const val DEFAULT_NAME = "AddContent"

    private val originSerializer: KSerializer<Any?>
        get() = AddContent.serializers[0].value as KSerializer<Any?>

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("voice.navigation.Destination.AddContent") {
            element("origin", originSerializer.descriptor)
            element<String>("name", isOptional = true)
        }
    }

    override fun deserialize(decoder: Decoder): AddContent {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var origin: Origin? = null
        var name: String? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    origin = composite.decodeSerializableElement(descriptor, 0, originSerializer, origin) as Origin
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        return AddContent(seen, origin, name)
    }

    override fun serialize(encoder: Encoder, value: AddContent) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, originSerializer, value.origin)
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != DEFAULT_NAME) {
                encodeStringElement(descriptor, 1, value.name)
            }
        }
    }
}
