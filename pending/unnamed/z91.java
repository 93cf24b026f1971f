package unnamed;

import java.io.IOException;

public interface z91 {
    /**
     * Only a declares IOException. Callers of the other methods need not catch it.
     */
    void a(lj request) throws IOException;

    sh4 b(pv3 response);

    void c();

    void cancel();

    boolean d();

    void e();

    eh4 f();

    y91 g();

    long h(pv3 response);

    xc4 i(lj request, long contentLength);

    nv3 j(boolean expectContinue);
}
