/*
 * Writes a Gain as a bare float under a primitive descriptor, and reads one back as a new Gain;
 * its single shared INSTANCE holds no state.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Gain's serializer: the decibels as a float. */
public final class GainSerializer implements ValueSerializer {
    public static final GainSerializer INSTANCE = new GainSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("unnamed.Gain", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a Gain, or the cast throws ClassCastException.
        encoder.encodeFloat(((Gain) value).value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new Gain(decoder.decodeFloat());
    }
}
