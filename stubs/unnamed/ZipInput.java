package unnamed;

import java.io.IOException;
import okio.BufferedSource;

/** Stand-in for the okio source that a zip entry's extra fields are read from, little-endian. */
public final class ZipInput {
    public final BufferedSource source;

    public ZipInput(BufferedSource source) {
        this.source = source;
    }

    public void skip(long count) {
        try {
            source.skip(count);
        } catch (IOException e) {
            // Rethrows okio's checked IOException as an unchecked IllegalStateException; each read
            // below does the same.
            throw new IllegalStateException(e);
        }
    }

    public short readShortLe() {
        try {
            return source.readShortLe();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public long readLongLe() {
        try {
            return source.readLongLe();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
