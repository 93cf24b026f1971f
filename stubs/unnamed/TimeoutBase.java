package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * Stand-in name: okio's Timeout, with the first commit's member names (deadline, timeout in
 * milliseconds, clearTimeouts); okio's own members go through them.
 */
public class TimeoutBase extends Timeout {
    public TimeoutBase deadline(long deadlineNanos) {
        super.deadlineNanoTime(deadlineNanos);
        return this;
    }

    public void clearTimeouts() {
        super.clearTimeout();
        super.clearDeadline();
    }

    public TimeoutBase timeout(long timeoutMillis) {
        super.timeout(timeoutMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return deadline(deadlineNanoTime);
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return timeout(unit.toMillis(timeout));
    }

    @Override
    public Timeout clearTimeout() {
        clearTimeouts();
        return this;
    }
}
