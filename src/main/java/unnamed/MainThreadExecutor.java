/*
 * Runs tasks by posting them to a Handler. mode records which constructor built the executor and
 * decides whether the outcome of each post is checked.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that posts Runnables to a Handler; the no-argument constructor
 * uses a Handler on the main thread's Looper.
 */
public final class MainThreadExecutor implements Executor {
    /**
     * Mode 0 comes from the no-argument constructor and does not check the boolean returned by
     * post. Mode 1 comes from the Handler constructor; it throws on a null runnable first, then
     * throws RejectedExecutionException when post returns false.
     */
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        mode = 0;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        int i = mode;
        Handler handler2 = handler;
        switch (i) {
            case 0:
                handler2.post(runnable);
                break;
            default:
                runnable.getClass();
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                break;
        }
    }

    public MainThreadExecutor(Handler handler2) {
        mode = 1;
        handler = handler2;
    }
}
