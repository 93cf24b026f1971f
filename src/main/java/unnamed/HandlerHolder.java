/*
 * Pairs a Handler with a ListenerCallback and a mutable released flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public boolean released;
    public final Handler handler;
    public final ListenerCallback listener;

    public HandlerHolder(final Handler handler, final ListenerCallback listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
