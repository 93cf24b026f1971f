package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the action that releases a mutex when its waiter is cancelled after a resume. */
public final class ga2 implements Function1 {
    public final a33 mutex;
    public final CallbackRelay waiter;

    public ga2(a33 mutex, CallbackRelay waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause) {
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
