package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: kotlin's Function1; accept and apply are other names of invoke. */
public interface FetchStep extends Function1 {
    /** A step implements invoke or invokeSuspend, whichever its file names; each calls the other. */
    @Override
    default Object invoke(Object argument) {
        return invokeSuspend(argument);
    }

    /** The name that a suspend lambda's body gives the call. */
    default Object invokeSuspend(Object argument) {
        return invoke(argument);
    }

    default Object accept(Object argument) {
        return invoke(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }
}
