package unnamed;

/** Sets the player's gain, in decibels. */
public final class SetGainCommand implements PlayerCommand {
    public static final SerializerProvider Companion = new SerializerProvider();

    public final float gain;

    /** seen has bit 0 set when "gain" was read; without it, the missing field is reported. */
    public SetGainCommand(int seen, Gain gain) {
        if ((seen & 1) != 1) {
            PluginExceptions.throwMissingFieldException(seen, 1, SetGainSerializer.INSTANCE.getDescriptor());
        }
        this.gain = gain.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetGainCommand && Float.compare(((SetGainCommand) other).gain, gain) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(gain);
    }

    @Override
    public String toString() {
        return "SetGain(gain=" + gain + ")";
    }
}
