package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the action that releases a mutex when its waiter is cancelled after a resume. */
public final class UnlockAction implements Function1 {
    public final MutexImpl mutex;
    public final CallbackRelay waiter;

    public UnlockAction(MutexImpl mutex, CallbackRelay waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause) {
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
