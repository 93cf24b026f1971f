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

    /** Media3's HttpMediaDrmCallback.executePost: posts the body with the headers and answers the response's bytes. */
    public static MediaRequest post(HttpClient httpClient, String url, byte[] body, java.util.Map headers) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url).post(okhttp3.RequestBody.create(body));
        for (Object entry : headers.entrySet()) {
            request.header(String.valueOf(((java.util.Map.Entry) entry).getKey()), String.valueOf(((java.util.Map.Entry) entry).getValue()));
        }
        try (okhttp3.Response response = httpClient.client.newCall(request.build()).execute()) {
            return new MediaRequest(response.body().bytes());
        } catch (java.io.IOException failed) {
            throw new IllegalStateException(failed);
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

    /** The logging dialog (see AppScreens). */
    public static void loggingDialog(StringFlag flag, CompletionCallback onDismiss, FetchStep onToggle, Composer composer, int changed) {
        AppScreens.loggingDialog(flag, onDismiss, onToggle, composer);
    }

    /** A string flag's row in the developer settings (see ChapterRows). */
    public static void chapterGroupRow(StringFlag flag, CompletionCallback onReset, FetchStep onValueChange, UiComposer composer, int changed) {
        ChapterRows.stringFlagRow(flag, onReset, onValueChange, composer);
    }

    /** A list's row (see ItemRows). */
    public static void renderItem(ListItem item, FlowOperator modifier, Composer composer, int changed) {
        ItemRows.listItemRow(item, modifier, composer);
    }

    /** Compose UI's IntSize to Size: the packed whole numbers as floats. */
    public static long toSize(long intSize) {
        return ComposeMath.packFloats((float) (intSize >> 32), (float) (int) intSize);
    }

    /** Dagger's SetFactory result: the collected values as a read-only set, in order; and kotlinx's toImmutableSet. */
    public static java.util.Set toImmutableList(java.util.List items) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(items));
    }

    public static java.util.Set toImmutable(java.util.Set items) {
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(items));
    }
}
