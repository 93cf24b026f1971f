/*
 * Each new entry wraps its bytes, derives a long key from them, and registers itself in a shared
 * static map, replacing any earlier entry with that key.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class TypeRegistryEntry
{
    public static final ClassLogger LOG;
    public static final HashMap registry;
    public final Class type;
    public final ByteBuffer buffer;
    public final String name;

    public TypeRegistryEntry(Class typeClass, String name, byte[] bytes, int size) {
        this.type = typeClass;
        // ByteBuffer.wrap shares the array, so later changes to bytes show through buffer.
        this.buffer = ByteBuffer.wrap(bytes);
        this.name = name;
        long key = BufferKeys.keyOf(this.buffer);
        registry.put(key, this);
        LOG.log("Associating {} with {}", this.name, key);
    }

    static {
        LOG = LoggerRegistry.forClass(TypeRegistryEntry.class);
        registry = new HashMap();
    }
}
