package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import okio.Timeout;

/**
 * Stand-in for okio's AsyncTimeout internals, which okio keeps private: a timeout that the
 * watchdog thread fires when its time comes. The queue, the lock and the sentinel are shared.
 */
public class WatchdogTimeout extends Timeout {
    public static final TimeoutHeap heap = new TimeoutHeap();
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout idleSentinel;

    public long timeoutNanos;
    public boolean hasDeadline;
    public long timeoutAt;
    public int heapIndex = -1;
    /** 0 idle, 1 queued, 2 timed out. */
    public int state;

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        hasDeadline = true;
        return this;
    }

    /** Called on the watchdog thread when the time is up. */
    protected void timedOut() {
    }
}
