package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: a kotlin CoroutineContext.Key. */
public interface DensityScope extends CoroutineContext.Key {
}
