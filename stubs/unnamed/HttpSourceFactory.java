package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for Media3's DefaultHttpDataSource.Factory: sources that read http(s) uris through OkHttp. */
public final class HttpSourceFactory implements SourceFactory {
    public final int kind;
    private final OkHttpClient client = new OkHttpClient();

    public HttpSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ByteSource createSource() {
        return new ByteSource() {
            private Response response;
            private InputStream input;

            @Override
            public long open(SourceSpec spec) {
                Request.Builder request = new Request.Builder().url(spec.uri.toString());
                if (spec.position > 0 || spec.length != -1L) {
                    String end = spec.length == -1L ? "" : String.valueOf(spec.position + spec.length - 1);
                    request.header("Range", "bytes=" + spec.position + "-" + end);
                }
                try {
                    response = client.newCall(request.build()).execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + spec.uri);
                    }
                    input = response.body().byteStream();
                    return response.body().contentLength();
                } catch (IOException failed) {
                    close();
                    throw new IllegalStateException(failed);
                }
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                try {
                    return input.read(buffer, offset, length);
                } catch (IOException failed) {
                    throw new IllegalStateException(failed);
                }
            }

            @Override
            public void close() {
                if (response != null) {
                    response.close();
                }
                response = null;
                input = null;
            }
        };
    }
}
