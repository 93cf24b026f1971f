package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for kotlinx.coroutines' runInterruptible thread state: while the blocking call runs
 * (state 0) a cancellation of the job interrupts the thread; afterwards (state 2) it no longer does.
 */
public final class InterruptState implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<InterruptState> STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptState.class, "state");
    private static final int WORKING = 0;
    private static final int FINISHED = 2;
    private static final int INTERRUPTING = 1;
    private static final int INTERRUPTED = 3;

    private final Thread target = Thread.currentThread();
    public volatile int state;
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    /** The job was cancelled: the blocking thread is interrupted unless its call is over. */
    @Override
    public Unit invoke(Throwable cause) {
        if (STATE.compareAndSet(this, WORKING, INTERRUPTING)) {
            target.interrupt();
            STATE.set(this, INTERRUPTED);
        }
        return Unit.INSTANCE;
    }

    /** The call is over: no interrupt comes any more, and one that came is cleared. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == WORKING) {
                if (STATE.compareAndSet(this, WORKING, FINISHED)) {
                    break;
                }
            } else if (current == INTERRUPTED) {
                break;
            } else if (current != INTERRUPTING) {
                invalidState(current);
            }
        }
        if (cancelHandle != null) {
            cancelHandle.dispose();
        }
        Thread.interrupted();
    }
}
