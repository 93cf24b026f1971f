package unnamed;

import java.util.Objects;

/** Stand-in name: kotlin's Intrinsics.areEqual (k). */
public final class i22 {
    private i22() {
    }

    public static boolean k(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
