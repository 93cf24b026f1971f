package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in name: kotlin's Function2 as the first commit's two-argument functions write it, with
 * combine in place of invoke.
 */
public interface FunctionType extends Function2 {
    Object combine(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return combine(first, second);
    }
}
