package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a suspending operation that runs in a scope and gives one result. */
public interface OperationSource {
    Object run(OperationScope scope, Continuation continuation);
}
