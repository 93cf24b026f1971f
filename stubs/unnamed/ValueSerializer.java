package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in name: kotlinx.serialization's KSerializer. */
public interface ValueSerializer extends KSerializer {
}
