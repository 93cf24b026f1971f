package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the onCancellation handlers given with a resume: kind 6 hands the cause to a
 * one-argument action; the mutex form releases the mutex.
 */
public final class OnCancellationHandler implements Function3 {
    public final int kind;
    public final Object target;
    public final CallbackRelay waiter;

    public OnCancellationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.waiter = null;
    }

    public OnCancellationHandler(MutexImpl mutex, CallbackRelay waiter) {
        this.kind = 0;
        this.target = mutex;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        if (kind == 6) {
            ((Function1) target).invoke(cause);
        } else {
            ((MutexImpl) target).unlock(null);
        }
        return Unit.INSTANCE;
    }
}
