package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name: kotlin's Function2, with h in place of invoke. */
public interface vn1 extends Function2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
