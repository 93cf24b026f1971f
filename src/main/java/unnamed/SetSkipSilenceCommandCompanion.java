package unnamed;

import kotlinx.serialization.KSerializer;

/** SetSkipSilenceCommand's companion: its serializer. */
public final class SetSkipSilenceCommandCompanion {
    public final KSerializer serializer() {
        return SetSkipSilenceCommandSerializer.INSTANCE;
    }
}
