package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in name: kotlin's Function0, with a() in place of invoke(). */
public interface fn1 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
