package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in name: kotlinx.coroutines' CoroutineScope, as some Java files name it. */
public interface TaskScope extends CoroutineScope {
}
