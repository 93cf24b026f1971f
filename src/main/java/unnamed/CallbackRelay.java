package unnamed;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Forwards every call to delegate; only resume and tryResume add work, clearing the owner's
 * MutexImpl.OWNER slot before the delegate takes the value.
 */
public final class CallbackRelay implements CancellableContinuationCalls, Waiter {

    public final MutexImpl owner;
    public final CancellableContinuationImpl<Unit> delegate;

    public CallbackRelay(MutexImpl owner, CancellableContinuationImpl<Unit> delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public final void invokeOnCancellation(Segment<?> segment, int index) {
        delegate.invokeOnCancellation(segment, index);
    }

    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    public final void completeResume(Object token) {
        delegate.completeResume(token);
    }

    public final void resume(Object unit, Function3 cancellationToken) {
        Unit value = (Unit) unit;
        MutexImpl owner = this.owner;
        // The slot is cleared before resume runs, so the unlock action built next sees it already
        // empty.
        MutexImpl.OWNER.set(owner, null);
        UnlockAction unlockAction = new UnlockAction(owner, this);
        delegate.resume(value, new OnCancellationHandler(6, unlockAction));
    }

    public final Object tryResume(Object unit, Function3 cancellationToken) {
        Unit value = (Unit) unit;
        MutexImpl owner = this.owner;
        OnCancellationHandler unlockHandler = new OnCancellationHandler(owner, this);
        Object asyncHandler = delegate.tryResume(value, null, unlockHandler);
        // The slot is cleared only when tryResume returns a token; on null it stays as it was.
        if (asyncHandler != null) {
            MutexImpl.OWNER.set(owner, null);
        }
        return asyncHandler;
    }

    public final boolean cancel(Throwable cause) {
        return delegate.cancel(cause);
    }

    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
