package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: kotlin's Function1; accept and apply are other names of invoke. */
public interface FetchStep extends Function1 {
    default Object accept(Object argument) {
        return invoke(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }
}
