package unnamed;

/** Stand-in name: kotlin's Result helpers; W is throwOnFailure. */
public final class dz0 {
    private dz0() {
    }

    public static void W(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
