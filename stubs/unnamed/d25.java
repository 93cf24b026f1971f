package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in name: kotlin's TypeIntrinsics, with the arity first. */
public final class d25 {
    private d25() {
    }

    /** Checks that function is a function of the given arity before a cast to it. */
    public static Object o(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
