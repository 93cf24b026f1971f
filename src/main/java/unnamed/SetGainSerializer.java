/*
 * Serializes the SetGain custom command as a structure with one element, gain, which is delegated
 * to GainSerializer. A static descriptor, built once, names the class and declares that element.
 * deserialize walks element indices until -1 and records each element it sees in a bit mask passed
 * to SetGainCommand. serialize writes the wrapped gain at index 0.
 */
package unnamed;

public final class SetGainSerializer implements StructSerializer {
    public static final SetGainSerializer INSTANCE = new SetGainSerializer();
    private static final Descriptor descriptor;

    static {
        ClassDescriptor serialDescriptor = new ClassDescriptor("voice.core.playback.session.CustomCommand.SetGain", INSTANCE, 1);
        serialDescriptor.addElement("gain", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{GainSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        Gain gain = null;
        boolean reading = true;
        // Bit 0 records that gain was read, so a payload with gain yields mask 1 and an empty one
        // yields 0.
        int seenMask = 0;
        while (reading) {
            int index = composite.nextElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous gain is passed back in, so a repeated index 0 gives the reader the
                // earlier value.
                gain = (Gain) composite.readElement(desc, 0, GainSerializer.INSTANCE, gain);
                seenMask |= 1;
            } else {
                // Any index other than 0 or -1 is outside this descriptor and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new SetGainCommand(seenMask, gain);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetGainCommand command = (SetGainCommand) obj;
        command.getClass();
        Descriptor desc = descriptor;
        Encoder composite = encoder.beginStructure(desc);
        // The raw command.gain is wrapped in a Gain so that GainSerializer can encode it.
        composite.writeElement(desc, 0, GainSerializer.INSTANCE, new Gain(command.gain));
        composite.endStructure(desc);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
