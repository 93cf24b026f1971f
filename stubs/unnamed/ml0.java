package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: a kotlin CoroutineContext.Key. */
public interface ml0 extends CoroutineContext.Key {
}
