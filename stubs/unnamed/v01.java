package unnamed;

/**
 * Stand-in for Guava's Preconditions (D), and for a dynamic-colour library's theme from a seed
 * colour (b).
 */
public final class v01 {
    private v01() {
    }

    /** Guava's checkElementIndex: index must lie in [0, size). */
    public static int D(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** A Material theme whose colour scheme grows from seed, dark or light. */
    public static void b(long seed, boolean dark, cb0 secondary, Object tertiary, Object neutral, Object style,
            Object shapes, Object content, Object composer, int changed) {
        kl2.a(ColorSchemes.fromSeed(seed, dark), null, null, content, composer, changed, 6);
    }

    /** kotlin's appendElement: element through transform, or as text. */
    public static void r(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        builder.append(transform != null ? transform.invoke(element) : String.valueOf(element));
    }

    /** kotlinx.coroutines' withContext, called with the frame's continuation. */
    public static Object K(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return ur.k0(context, block, continuation);
    }
}
