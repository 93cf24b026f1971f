package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** Stand-in for Media3's DefaultExtractorInput: a data source read from a position, of a length or -1 when unknown, and how far a sniff has peeked past the position. */
public final class StreamReader implements ExtractorInput {
    public final ByteSource source;
    public long position;
    public int peekOffset;
    public final long length;

    public StreamReader(ByteSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public void readFully(byte[] target, int offset, int count) {
        readFully(target, offset, count, false);
    }

    /**
     * Reads count bytes into target. False when the input ends before the first byte and that is
     * allowed; an end after some bytes, or one that is not allowed, fails.
     */
    public boolean readFully(byte[] target, int offset, int count, boolean allowEndOfInput) {
        int done = 0;
        while (done < count) {
            int read = source.read(target, offset + done, count - done);
            if (read < 0) {
                if (done == 0 && allowEndOfInput) {
                    return false;
                }
                throw new UncheckedIOException(new EOFException("The input ended " + (count - done) + " bytes early"));
            }
            done += read;
            position += read;
        }
        return true;
    }

    /** Skips count bytes, reading them through; the end of input as readFully takes it. */
    public boolean skipFully(int count, boolean allowEndOfInput) {
        byte[] scratch = new byte[Math.min(count, 4096)];
        int left = count;
        boolean first = true;
        while (left > 0) {
            int step = Math.min(left, scratch.length);
            if (!readFully(scratch, 0, step, first && allowEndOfInput)) {
                return false;
            }
            first = false;
            left -= step;
        }
        return true;
    }
}
