package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlin's SynchronizedLazyImpl: the value is made by the initializer on the first
 * getValue, under a lock; until then value holds UNINITIALIZED (kotlin's UNINITIALIZED_VALUE), which
 * callers compare against to learn whether it was made.
 */
public final class SynchronizedLazy implements kotlin.Lazy<Object> {
    public static final Object UNINITIALIZED = new Object();

    private Function0 initializer;
    public volatile Object value = UNINITIALIZED;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                // The initializer is dropped once used, so what it captured can be collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
