package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Media3's Util looper helpers. */
public final class LooperUtil {
    private LooperUtil() {
    }

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** Runs the task at once on the handler's thread, else posts it there. */
    public static boolean postOrRun(Handler handler, Runnable task) {
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
