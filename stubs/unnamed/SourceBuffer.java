package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** Stand-in for okio's RealBufferedSource over a source (a body source, a decoder's input): okio's own buffer of it. */
public final class SourceBuffer implements Closeable {
    public final BufferedSource buffered;

    public SourceBuffer(Source source) {
        this.buffered = Okio.buffer(source);
    }

    @Override
    public void close() throws IOException {
        buffered.close();
    }
}
