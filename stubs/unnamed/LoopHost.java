package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of a suspending loop that LoopContinuation re-enters. */
public interface LoopHost {
    Object advance(long time, Continuation continuation);
}
