package unnamed;

/**
 * Stand-in name: kotlinx.serialization's GeneratedSerializer, a class serializer with its
 * children's serializers; kotlinx's Decoder and Encoder reach it through the Decoder and Encoder
 * wrappers.
 */
public interface StructSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    @Override
    Descriptor getDescriptor();

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new Decoder(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new Encoder(encoder, null), value);
    }
}
