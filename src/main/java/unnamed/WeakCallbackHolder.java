/*
 * Ties a callback registry, a weakly held result callback and an executor together.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final CallbackRegistry source;
    public final WeakReference callbackRef;
    public final Executor executor;

    public WeakCallbackHolder(CallbackRegistry future, ResultCallback callback, Executor executor) {
        this.source = future;
        // The callback is held weakly, so it can be garbage-collected while this holder lives, and
        // callbackRef.get() may then return null.
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
