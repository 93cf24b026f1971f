package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in name: kotlinx.serialization's SerialDescriptor. */
public interface Descriptor extends SerialDescriptor {
}
