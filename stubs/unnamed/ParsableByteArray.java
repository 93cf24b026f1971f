package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Media3's ParsableByteArray: big-endian reads from a byte array at a position. */
public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParsableByteArray() {
    }

    /** An array of the given size, all of it readable. */
    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the array to a fresh one of the given size, read from its start. */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public short readShort() {
        int high = data[position++] & 255;
        int low = data[position++] & 255;
        return (short) (high << 8 | low);
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
