package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a coroutine context key, one kind each. */
public final class ContextKey implements CoroutineContext.Key {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
