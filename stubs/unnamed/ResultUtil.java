package unnamed;

/** Stand-in name: another name for kotlin's Result helpers, and kotlin's to (attach). */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** kotlin's to: the two as a pair. */
    public static kotlin.Pair attach(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
