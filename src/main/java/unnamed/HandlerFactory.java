/*
 * One shared INSTANCE whose newHandler makes a new Handler on the given looper and callback,
 * wrapped in a Dispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE;

    public final Dispatcher newHandler(final Looper looper, final Handler.Callback callback) {
        return new Dispatcher(new Handler(looper, callback));
    }

    static {
        INSTANCE = new HandlerFactory();
    }
}
