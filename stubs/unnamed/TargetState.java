package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for what a locked block does under its lock, handed in by the library. */
public interface TargetState {
    Object perform(JobSession session, GuardToken guard, long timeoutMillis, Job job, Object continuation);
}
