package unnamed;

import android.os.Looper;
import java.util.ArrayList;

/** Stand-in for androidx's LifecycleRegistry: the owner's state, told to each observer. */
public class LifecycleTracker {
    public final LifecycleHolder owner;
    public final boolean enforceMainThread;
    private LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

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
        state = next;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, next);
        }
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        if (state.isAtLeast(LifecycleState.CREATED)) {
            observer.onStateChanged(owner, state);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
