package unnamed;

import android.os.Looper;
import java.util.concurrent.ExecutionException;

/** Stand-in for Media3's controller future: it completes with the controller once it connects. */
public final class SettableControllerFuture extends ResultFuture {
    public final Looper looper;

    public SettableControllerFuture(Looper looper) {
        this.looper = looper;
    }

    /** The failure, when the future failed; null otherwise. */
    public Throwable failure() {
        if (!isDone() || isCancelled()) {
            return null;
        }
        try {
            get();
            return null;
        } catch (ExecutionException failed) {
            return failed.getCause();
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
