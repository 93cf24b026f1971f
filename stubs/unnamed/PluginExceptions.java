package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stand-in name: kotlinx.serialization's plugin exceptions, handing on to kotlinx's own. */
public final class PluginExceptions {
    private PluginExceptions() {
    }

    /** Throws MissingFieldException naming the fields of goldenMask that seen lacks. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
