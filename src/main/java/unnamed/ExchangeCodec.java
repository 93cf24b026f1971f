package unnamed;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;

import java.io.IOException;

/** OkHttp's ExchangeCodec, which OkHttp keeps internal: it writes one request and reads its response. */
public interface ExchangeCodec {
    /**
     * Only writeRequestHeaders declares IOException. Callers of the other methods need not catch it.
     */
    void writeRequestHeaders(Request request) throws IOException;

    Source openResponseBodySource(Response response);

    void flushRequest();

    void cancel();

    boolean isResponseComplete();

    void finishRequest();

    Headers peekTrailers();

    ExchangeCarrier getCarrier();

    long reportedContentLength(Response response);

    Sink createRequestBody(Request request, long contentLength);

    Response.Builder readResponseHeaders(boolean expectContinue);
}
