package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines' Dispatchers. */
public final class Dispatchers2 {
    public static final CoroutineDispatcher MAIN = Dispatchers.getMain();

    private Dispatchers2() {
    }
}
