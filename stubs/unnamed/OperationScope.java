package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the coroutine scope that an operation runs in. */
public interface OperationScope extends CoroutineScope {
}
