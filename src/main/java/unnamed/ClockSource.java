package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Where the sleep timer's coroutines run. */
public interface ClockSource {
    CoroutineContext context();
}
