package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the same shared serializer of SetGainCommand.
     */
    public final KSerializer serializer() {
        return SetGainSerializer.INSTANCE;
    }
}
