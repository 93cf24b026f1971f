package unnamed;

/** Stand-in name: another name for kotlin's Result helpers. */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
