package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's Futures.whenAllComplete(...).run(...): runs the callback once every future is done. */
public final class FutureCombiner {
    public final ListenableFuture<?> done;

    public FutureCombiner(List futures, ReleaseCallback callback) {
        List<ListenableFuture<?>> all = new ArrayList<>();
        for (Object future : futures) {
            all.add((ListenableFuture<?>) future);
        }
        done = Futures.whenAllComplete(all).run(callback, DirectExecutor.INSTANCE);
    }
}
