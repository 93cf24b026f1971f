package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/** Stand-in for OkHttp's exchange body sink: it writes at most the content length, or all when that is -1. */
public final class SinkWriter extends ForwardingSink {
    public final ViewHostImpl exchange;
    private final long contentLength;
    public final boolean duplex;
    private long bytesReceived;

    public SinkWriter(ViewHostImpl exchange, Sink delegate, long contentLength, boolean duplex) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.duplex = duplex;
    }

    /**
     * Unlike OkHttp, close isn't overridden here, so writing fewer bytes than the content length
     * raises no error.
     */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        super.write(source, byteCount);
        bytesReceived += byteCount;
    }
}
