package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of a suspending handler that ResultContinuation re-enters. */
public interface ResultHost {
    Object handle(Object argument, Continuation continuation);
}
