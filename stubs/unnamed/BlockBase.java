package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for jEBML's Element: an EBML element, known by its id, whose bytes (the id's
 * big-endian bytes without leading zeros) are what the element registry keys on.
 */
public abstract class BlockBase {
    public final ByteBuffer id;

    protected BlockBase(int id) {
        int length = Math.max(1, 4 - Integer.numberOfLeadingZeros(id) / 8);
        ByteBuffer bytes = ByteBuffer.allocate(length);
        for (int shift = (length - 1) * 8; shift >= 0; shift -= 8) {
            bytes.put((byte) (id >>> shift));
        }
        bytes.flip();
        this.id = bytes;
    }
}
