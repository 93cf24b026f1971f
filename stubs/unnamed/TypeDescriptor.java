package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in name: kotlinx.serialization's SerialDescriptor, as some files name it. */
public interface TypeDescriptor extends SerialDescriptor {
}
