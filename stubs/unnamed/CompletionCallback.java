package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: kotlin's Function0. Its implementations name the call invoke, get or provide;
 * each of these calls the next (invoke, get, provide), so the one that an implementation gives runs.
 */
public interface CompletionCallback extends Function0 {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return provide();
    }

    default Object provide() {
        return invoke();
    }
}
