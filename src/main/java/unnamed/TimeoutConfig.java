/*
 * A timeout whose deadline and timeout setters return itself without recording anything, and whose
 * clearTimeouts does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig extends TimeoutBase {
    @Override
    public final TimeoutBase deadline(long deadlineNanos) {
        return this;
    }

    @Override
    public final void clearTimeouts() {
    }

    @Override
    public final TimeoutBase timeout(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
