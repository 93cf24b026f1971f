package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Stand-in for the work of a locked block: its target performs it. */
public final class LockedBlockWork extends SuspendLambda {
    public final TargetState target;
    public final JobSession session;
    public final GuardToken guard;
    public final long timeoutMillis;
    public final Job job;
    public int label;

    public LockedBlockWork(TargetState target, JobSession session, GuardToken guard, long timeoutMillis, Job job, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.session = session;
        this.guard = guard;
        this.timeoutMillis = timeoutMillis;
        this.job = job;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LockedBlockWork(target, session, guard, timeoutMillis, job, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return target.perform(session, guard, timeoutMillis, job, this);
        }
        return result;
    }
}
