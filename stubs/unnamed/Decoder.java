package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in name: kotlinx.serialization's Decoder, wrapping the real one. */
public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }
}
