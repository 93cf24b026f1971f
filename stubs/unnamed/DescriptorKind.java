package unnamed;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/** Stand-in name: kotlinx.serialization's kinds: DEFAULT is a sealed class's. */
public final class DescriptorKind {
    public static final SerialKind DEFAULT = PolymorphicKind.SEALED.INSTANCE;

    private DescriptorKind() {
    }
}
