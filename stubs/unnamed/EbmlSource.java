/*
 * Reads a buffered stream in order, turning I/O failures and early ends into EbmlParseException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for jEBML's DataSource over a file or a stream: bytes read in order, with skips. */
public final class EbmlSource implements Closeable {
    private final DataInputStream input;

    public EbmlSource(File file) throws IOException {
        this(new FileInputStream(file));
    }

    public EbmlSource(InputStream stream) {
        this.input = new DataInputStream(new BufferedInputStream(stream));
    }

    public int readByte() {
        try {
            int value = input.read();
            if (value < 0) {
                throw new EbmlParseException("Unexpected end of the data");
            }
            return value;
        } catch (IOException failed) {
            throw new EbmlParseException(failed.getMessage());
        }
    }

    public void readFully(byte[] bytes) {
        try {
            input.readFully(bytes);
        } catch (IOException failed) {
            throw new EbmlParseException("Unexpected end of the data");
        }
    }

    public void skip(long count) {
        try {
            for (long left = count; left > 0; ) {
                long skipped = input.skip(left);
                // Reads one byte whenever skip stalls, so the end throws.
                if (skipped <= 0) {
                    readByte();
                    skipped = 1;
                }
                left -= skipped;
            }
        } catch (IOException failed) {
            throw new EbmlParseException(failed.getMessage());
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
