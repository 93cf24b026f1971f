package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's shared lambdas; C places nothing. */
public final class yi1 implements Function1 {
    public static final yi1 C = new yi1();

    private yi1() {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
