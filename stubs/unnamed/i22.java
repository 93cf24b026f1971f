package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name: kotlin's Intrinsics.areEqual (k). */
public final class i22 {
    private i22() {
    }

    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
