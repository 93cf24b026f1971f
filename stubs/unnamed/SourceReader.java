package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** Stand-in for OkHttp's exchange body source: it reads at most the content length, or all when that is -1. */
public final class SourceReader extends ForwardingSource {
    public final ViewHostImpl exchange;
    private final long contentLength;
    public final boolean duplex;
    private long bytesReceived;

    public SourceReader(ViewHostImpl exchange, Source delegate, long contentLength, boolean duplex) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    /**
     * Unlike OkHttp, this stub never tells the exchange that the body is done, at end of stream or
     * on close.
     */
    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if (read != -1L) {
            bytesReceived += read;
            if (contentLength != -1L && bytesReceived > contentLength) {
                throw new ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived);
            }
        }
        return read;
    }
}
