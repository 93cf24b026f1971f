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

/** [SetSkipSilenceCommand]'s serializer: one required element, "skipSilence". */
object SetSkipSilenceCommandSerializer : KSerializer<SetSkipSilenceCommand> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("voice.core.playback.session.CustomCommand.SetSkipSilence") {
            element<Boolean>("skipSilence")
        }

    override fun deserialize(decoder: Decoder): SetSkipSilenceCommand {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var skipSilence = false
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    skipSilence = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        return SetSkipSilenceCommand(seen, skipSilence)
    }

    override fun serialize(encoder: Encoder, value: SetSkipSilenceCommand) {
        encoder.encodeStructure(descriptor) { encodeBooleanElement(descriptor, 0, value.skipSilence) }
    }
}
