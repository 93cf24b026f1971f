package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: kotlin's Function1; apply is another name of invoke. */
public interface FlowTransform extends Function1 {
    default Object apply(Object argument) {
        return invoke(argument);
    }
}
