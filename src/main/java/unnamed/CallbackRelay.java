package unnamed;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Forwards every call to delegate; only k and l add work, clearing the owner's a33.r slot before
 * the delegate takes the value.
 */
public final class CallbackRelay implements p50, i95 {

    public final a33 owner;
    public final q50 delegate;

    public CallbackRelay(a33 owner, q50 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public final void a(g44 waiter, int segmentId) {
        delegate.a(waiter, segmentId);
    }

    public final CoroutineContext f() {
        return delegate.m;
    }

    public final void j(Object token) {
        delegate.j(token);
    }

    public final void k(Object unit, Function3 cancellationToken) {
        Unit value = (Unit) unit;
        a33 owner = this.owner;
        // The slot is cleared before H runs, so the unlock action built next sees it already
        // empty.
        a33.r.set(owner, null);
        ga2 unlockAction = new ga2(owner, this);
        delegate.H(value, delegate.k, new d6(6, unlockAction));
    }

    public final m01 l(Object unit, Function3 cancellationToken) {
        Unit value = (Unit) unit;
        a33 owner = this.owner;
        d6 unlockHandler = new d6(owner, this);
        m01 asyncHandler = delegate.K(value, unlockHandler);
        // The slot is cleared only when K returns a handler; on null it stays as it was.
        if (asyncHandler != null) {
            a33.r.set(owner, null);
        }
        return asyncHandler;
    }

    public final boolean n(Throwable cause) {
        return delegate.n(cause);
    }

    public final void t(Object result) {
        delegate.t(result);
    }
}
