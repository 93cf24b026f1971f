package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of a suspending collect that SuspendResultCollector re-enters. */
public interface ResultCollector {
    Object collect(Object value, Continuation continuation);
}
