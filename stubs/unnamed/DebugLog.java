package unnamed;

import android.util.Log;

/** Stand-in for a Timber-style logger: messages at error, warning or verbose level under the app's tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Voice", message, throwable);
    }

    public static void trace(String message, Throwable throwable) {
        Log.v("Voice", message, throwable);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w("Voice", message, throwable);
    }

    public static void debug(String message, Throwable throwable) {
        Log.d("Voice", message, throwable);
    }

    /** A message with its failure at error level, or without one at debug level. */
    public static void log(String message, Throwable throwable) {
        if (throwable != null) {
            error(message, throwable);
        } else {
            debug(message, null);
        }
    }

    /** A warning under a library's own tag. */
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** A Material3 slot decoration (colours and shape of a slot); decoration is not drawn. */
    public static void render(SlotScope scope, Object shape, Object border, long containerColor, long contentColor, long first, long second,
            long third, UiComposer composer, int changed) {
    }
}
