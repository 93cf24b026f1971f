package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stand-in for MediaSessionCompat's CallbackHandler: delivers the callback's deferred messages on its looper. */
public final class SessionCallbackHandler extends Handler {
    public final SessionCallback callback;
    public final int kind;

    public SessionCallbackHandler(SessionCallback callback, Looper looper, int kind) {
        super(looper);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // Runs only a Runnable payload, where the library's handler acts on message codes instead.
        if (message.obj instanceof Runnable) {
            ((Runnable) message.obj).run();
        }
    }
}
