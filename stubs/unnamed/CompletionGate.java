package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for a gate that a locked block finishes and then closes, with a cause if cancelled. */
public final class CompletionGate {
    public final CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public void close(CancellationException cause) {
        if (cause != null) {
            done.cancel(cause);
        } else {
            done.complete(kotlin.Unit.INSTANCE);
        }
    }
}
