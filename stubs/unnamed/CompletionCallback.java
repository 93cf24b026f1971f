package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: kotlin's Function0. Its implementations name the call invoke, get or provide;
 * each of these calls invoke or get, whichever the implementation gives.
 */
public interface CompletionCallback extends Function0 {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }
}
