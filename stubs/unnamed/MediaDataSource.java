package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Media3's DefaultDataSource: reads a file or content uri through the content
 * resolver, from the spec's position, and hands http(s) uris to its network source.
 */
public final class MediaDataSource implements ByteSource {
    private final Context context;
    private final ByteSource network;
    private ByteSource opened;
    private InputStream input;

    public MediaDataSource(Context context) {
        this(context, null);
    }

    public MediaDataSource(Context context, ByteSource network) {
        this.context = context.getApplicationContext();
        this.network = network;
    }

    /** Opens the spec's uri at its position; the length is unknown, so -1. */
    @Override
    public long open(SourceSpec spec) {
        String scheme = spec.uri.getScheme();
        if (network != null && ("http".equals(scheme) || "https".equals(scheme))) {
            opened = network;
            return network.open(spec);
        }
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
            // A file skips past its end without a fault; its size, where its channel tells one (not 0), says so, as Media3's content source checks.
            long size = input instanceof java.io.FileInputStream ? ((java.io.FileInputStream) input).getChannel().size() : 0;
            if (size != 0 && size < spec.position) {
                throw new IOException("Position " + spec.position + " lies past the end of " + spec.uri);
            }
            return -1L;
        } catch (IOException exception) {
            throw new IllegalStateException(exception);
        }
    }

    /** Reads up to length bytes; -1 at the end of the data. */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (opened != null) {
            return opened.read(buffer, offset, length);
        }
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

    @Override
    public void close() {
        if (opened != null) {
            opened.close();
            opened = null;
        }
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
