package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stand-in name: the Job of a coroutine context. */
public final class ContextJobs {
    private ContextJobs() {
    }

    public static Job jobOf(CoroutineContext context) {
        return context.get(Job.Key);
    }
}
