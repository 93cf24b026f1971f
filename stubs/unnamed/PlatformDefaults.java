package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Retrofit's Android platform: the main thread's executor and the platform's factories (ComposeHelper). */
public final class PlatformDefaults {
    public static final CallbackExecutor executor = new Handler(Looper.getMainLooper())::post;
    public static final ComposeHelper helper = new ComposeHelper(0);

    private PlatformDefaults() {
    }
}
