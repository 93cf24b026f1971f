package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for jEBML's Element: an EBML element, known by its id, whose bytes (the id's
 * big-endian bytes without leading zeros) are what the element registry keys on; its header and
 * data sizes, and its data once read.
 */
public abstract class BlockBase {
    public final ByteBuffer id;
    public int headerSize;
    public long size;
    public ByteBuffer data;
    private boolean dataDone;

    protected BlockBase(int id) {
        int length = Math.max(1, 4 - Integer.numberOfLeadingZeros(id) / 8);
        ByteBuffer bytes = ByteBuffer.allocate(length);
        for (int shift = (length - 1) * 8; shift >= 0; shift -= 8) {
            bytes.put((byte) (id >>> shift));
        }
        bytes.flip();
        this.id = bytes;
    }

    /** Reads the element's data, once; a later call keeps what was read. */
    public void readData(EbmlSource source) {
        if (dataDone) {
            return;
        }
        byte[] bytes = new byte[(int) size];
        source.readFully(bytes);
        data = ByteBuffer.wrap(bytes);
        dataDone = true;
    }

    /** Moves past the element's data unless it was read. */
    public void skip(EbmlSource source) {
        if (!dataDone) {
            source.skip(size);
            dataDone = true;
        }
    }
}
