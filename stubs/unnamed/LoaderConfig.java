package unnamed;

import android.content.Context;

/** Stand-in for Media3's DataSourceBitmapLoader.Builder: the context, the largest side to decode to, and sharing. */
public final class LoaderConfig {
    public final Context context;
    public final int limit;
    public final boolean enabled;

    public LoaderConfig(Context context, int limit, boolean enabled) {
        this.context = context;
        this.limit = limit;
        this.enabled = enabled;
    }
}
