package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Media3's DefaultDataSource: reads a file or content uri through the content
 * resolver, from the spec's position. It opens no network source.
 */
public final class MediaDataSource {
    private final Context context;
    private InputStream input;

    public MediaDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Opens the spec's uri at its position; the length is unknown, so -1. */
    public long open(SourceSpec spec) {
        try {
            input = context.getContentResolver().openInputStream(spec.uri);
            if (input == null) {
                throw new IOException("No stream for " + spec.uri);
            }
            long skipped = 0;
            while (skipped < spec.position) {
                long step = input.skip(spec.position - skipped);
                if (step <= 0) {
                    throw new IOException("Position " + spec.position + " lies past the end of " + spec.uri);
                }
                skipped += step;
            }
            return -1L;
        } catch (IOException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /** Reads up to length bytes; -1 at the end of the data. */
    public int read(byte[] buffer, int offset, int length) {
        try {
            int total = 0;
            while (total < length) {
                int count = input.read(buffer, offset + total, length - total);
                if (count < 0) {
                    return total == 0 ? -1 : total;
                }
                total += count;
            }
            return total;
        } catch (IOException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public void close() {
        if (input == null) {
            return;
        }
        try {
            input.close();
        } catch (IOException ignored) {
            // A stream that fails to close has nothing left to read.
        } finally {
            input = null;
        }
    }
}
