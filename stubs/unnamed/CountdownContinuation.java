package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' TimeoutCoroutine: a time limit over a caller's continuation. */
public final class CountdownContinuation {
    public final long timeMillis;
    public final Continuation completion;

    public CountdownContinuation(long timeMillis, Continuation completion) {
        this.timeMillis = timeMillis;
        this.completion = completion;
    }
}
