package unnamed;

import android.os.Looper;

/** Stand-in for androidx's LifecycleRegistry: the owner's state. */
public class LifecycleTracker implements Lifecycle {
    public final LifecycleHolder owner;
    public final boolean enforceMainThread;
    private LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleTracker(LifecycleHolder owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    public void enforceMainThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        // Only the state changes here, while LifecycleRegistry would also bring its observers to
        // the new state.
        state = next;
    }
}
