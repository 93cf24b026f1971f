package unnamed;

import okio.BufferedSource;
import okio.Okio;

/** Stand-in for okio's RealBufferedSource over a body source: okio's own buffer of it. */
public final class SourceBuffer {
    public final BufferedSource buffered;

    public SourceBuffer(SourceReader source) {
        this.buffered = Okio.buffer(source);
    }
}
