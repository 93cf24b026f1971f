package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.DisposableHandle;

/** Stand-in name: kotlinx.coroutines' CompletableDeferred, over kotlinx's own. */
public final class CompletableHolder implements ControllerHolder {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean completeExceptionally(Throwable failure) {
        return deferred.completeExceptionally(failure);
    }

    public void cancel(java.util.concurrent.CancellationException cause) {
        deferred.cancel(cause);
    }

    public DisposableHandle invokeOnCompletion(Function1 handler) {
        return deferred.invokeOnCompletion(handler);
    }

    @Override
    public boolean isDone() {
        return deferred.isCompleted();
    }

    @Override
    public Object get() {
        return deferred.getCompleted();
    }

    @Override
    public Object await(Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
