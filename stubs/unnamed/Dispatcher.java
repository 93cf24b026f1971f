package unnamed;

import android.os.Handler;

/** Stand-in for Media3's HandlerWrapper: a handler that posts runnables on its looper. */
public final class Dispatcher {
    public final Handler handler;

    public Dispatcher(Handler handler) {
        this.handler = handler;
    }

    /** Runs the runnable on the handler's thread, as an executor. */
    public void execute(Runnable runnable) {
        post(runnable);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
