package unnamed;

import android.content.Context;

/** Stand-in for MediaBrowserCompat's connection to a legacy session; legacy tokens do not occur in-process. */
public final class LegacyBrowserSource {
    public final Context context;

    public LegacyBrowserSource(Context context) {
        this.context = context;
    }
}
