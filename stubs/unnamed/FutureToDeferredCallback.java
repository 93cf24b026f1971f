package unnamed;

/** Stand-in for kotlinx-coroutines-guava's asDeferred callback: the future's outcome completes the deferred. */
public final class FutureToDeferredCallback extends ResultCallback {
    private final CompletableHolder deferred;

    public FutureToDeferredCallback(CompletableHolder deferred) {
        super(deferred, 0);
        this.deferred = deferred;
    }

    @Override
    public void onSuccess(Object value) {
        deferred.complete(value);
    }

    @Override
    public void onFailure(Throwable failure) {
        if (failure instanceof java.util.concurrent.CancellationException) {
            deferred.cancel((java.util.concurrent.CancellationException) failure);
        } else {
            deferred.completeExceptionally(failure);
        }
    }
}
