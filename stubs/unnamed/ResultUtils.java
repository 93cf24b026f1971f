package unnamed;

import java.util.Set;
import kotlin.ResultKt;

/** Stand-in name: kotlin's Result helpers, and the hash of a set as Set.hashCode defines it. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception that a failed Result carries; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
