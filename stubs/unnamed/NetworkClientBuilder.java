package unnamed;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;

/** Stand-in for OkHttp's OkHttpClient.Builder: the interceptors that a client runs. */
public final class NetworkClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
}
