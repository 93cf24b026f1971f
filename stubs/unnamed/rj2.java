package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in name: kotlin's error for a when without a matching branch. */
public final class rj2 {
    private rj2() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
