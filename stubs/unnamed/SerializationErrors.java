package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in name: kotlinx.serialization's plugin exceptions, as Book names them (see PluginExceptions). */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptions.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
