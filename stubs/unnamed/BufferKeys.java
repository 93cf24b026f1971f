package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for jEBML's element id key: an id's bytes, big-endian, as a long. */
public final class BufferKeys {
    private BufferKeys() {
    }

    public static long keyOf(ByteBuffer buffer) {
        long key = 0;
        for (int i = buffer.position(); i < buffer.limit(); i++) {
            key = (key << 8) | (buffer.get(i) & 0xff);
        }
        return key;
    }
}
