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

    /** Media3's reset(size): the same as reset(int), under the name the atom parser calls. */
    public void reserve(int size) {
        reset(size);
    }

    /** Reads the given array up to limit, from its start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** Media3's readUnsignedInt: four bytes as an unsigned value (the MP4 atoms' 32-bit fields). */
    public long readLong() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    /** Media3's readUnsignedIntToInt: four bytes that must fit an int. */
    public int readUnsignedInt() {
        long value = readLong();
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }

    /** Media3's readUnsignedLongToLong: eight bytes that must fit a long. */
    public long readUnsignedLongLong() {
        long value = readLong() << 32 | readLong();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /**
     * The next line in the charset, without its terminator (\n, \r or \r\n); a UTF-8 byte order
     * mark at the start is skipped. Null when nothing is left.
     */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (position == 0 && bytesLeft() >= 3 && (data[0] & 255) == 0xEF && (data[1] & 255) == 0xBB
                && (data[2] & 255) == 0xBF) {
            position = 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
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
