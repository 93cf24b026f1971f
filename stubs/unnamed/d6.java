package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the onCancellation handlers given with a resume: kind 6 hands the cause to a
 * one-argument action; the mutex form releases the mutex.
 */
public final class d6 implements Function3 {
    public final int kind;
    public final Object target;
    public final CallbackRelay waiter;

    public d6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.waiter = null;
    }

    public d6(a33 mutex, CallbackRelay waiter) {
        this.kind = 0;
        this.target = mutex;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        if (kind == 6) {
            ((Function1) target).invoke(cause);
        } else {
            ((a33) target).unlock(null);
        }
        return Unit.INSTANCE;
    }
}
