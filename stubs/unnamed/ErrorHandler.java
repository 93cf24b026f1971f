package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Stand-in name: kotlinx.coroutines' JobImpl, a job whose children's failures go through
 * handleException (kotlinx's childCancelled): returning false keeps this job running.
 */
public abstract class ErrorHandler extends JobImpl {
    public ErrorHandler(Job parent) {
        super(parent);
    }

    public abstract boolean handleException(Throwable exception);

    @Override
    public boolean childCancelled(Throwable cause) {
        return handleException(cause);
    }
}
