package unnamed;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;

import java.io.IOException;

public interface z91 {
    /**
     * Only a declares IOException. Callers of the other methods need not catch it.
     */
    void a(Request request) throws IOException;

    Source b(Response response);

    void c();

    void cancel();

    boolean d();

    void e();

    Headers f();

    ExchangeCarrier g();

    long h(Response response);

    Sink i(Request request, long contentLength);

    Response.Builder j(boolean expectContinue);
}
