package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's Futures.addCallback listener: hands a done future's value or failure to the callback. */
public final class DispatchStep implements Runnable {
    public final int kind;
    private final Future future;
    private final ResultCallback callback;

    public DispatchStep(int kind, Future future, ResultCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Other RuntimeExceptions from getDone, such as a not-done future's, escape run here;
            // Guava's listener hands them to onFailure.
            value = Futures.getDone(future);
        } catch (ExecutionException failed) {
            callback.onFailure(failed.getCause());
            return;
        } catch (CancellationException | Error failed) {
            callback.onFailure(failed);
            return;
        }
        callback.onSuccess(value);
    }
}
