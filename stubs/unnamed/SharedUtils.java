package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stand-in for Media3's Assertions, and for the kotlinx.coroutines job helpers that compiled code calls. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** The job of a coroutine context; a context without one fails. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Calls the handler when the job completes, or already when it is cancelled if onCancelling is set. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, InterruptState handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
