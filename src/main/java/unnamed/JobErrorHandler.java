/*
 * Error handler keyed by a Job whose handleException returns false for every exception.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobErrorHandler extends ErrorHandler {

    public JobErrorHandler(final Job key) {
        super(key);
    }

    @Override
    public final boolean handleException(final Throwable exception) {
        return false;
    }
}
