package unnamed;

/**
 * Stand-in for kotlinx's flow placeholder for "no value yet" (NullSurrogateKt.NULL, internal to
 * Kotlin code): NULL is the internal NULL symbol itself.
 */
public final class NullSurrogate {
    public static final Object NULL = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private NullSurrogate() {
    }
}
