package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stand-in name: kotlinx.serialization's EnumSerializer and ObjectSerializer, as the serialization
 * plugin makes them for an enum or an object under its serial name; it hands on to kotlinx's own.
 */
public class NamedTypeSerializer implements ValueSerializer {
    private final KSerializer serializer;

    public NamedTypeSerializer(String serialName, Enum[] values) {
        this.serializer = new EnumSerializer(serialName, values);
    }

    public NamedTypeSerializer(String serialName, Object instance, Annotation[] classAnnotations) {
        this.serializer = new ObjectSerializer(serialName, instance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
