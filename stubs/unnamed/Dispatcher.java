package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Media3's HandlerWrapper: a handler that runs messages and posts on its looper. */
public final class Dispatcher {
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }

    public Looper getLooper() {
        return handler.getLooper();
    }

    /** Runs the runnable on the handler's thread, as an executor. */
    public void execute(Runnable runnable) {
        post(runnable);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }
}
