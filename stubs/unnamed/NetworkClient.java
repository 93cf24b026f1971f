package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stand-in for OkHttp's OkHttpClient built from its builder: OkHttp's own client with the builder's interceptors. */
public final class NetworkClient implements Call.Factory {
    public final OkHttpClient client;

    public NetworkClient(NetworkClientBuilder builder) {
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
        for (okhttp3.Interceptor interceptor : builder.interceptors) {
            okHttp.addInterceptor(interceptor);
        }
        this.client = okHttp.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
