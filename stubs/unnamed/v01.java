package unnamed;

/** Stand-in for Guava's Preconditions (D). */
public final class v01 {
    private v01() {
    }

    /** Guava's checkElementIndex: index must lie in [0, size). */
    public static int D(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    /** kotlin's appendElement: element through transform, or as text. */
    public static void r(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        builder.append(transform != null ? transform.invoke(element) : String.valueOf(element));
    }

    /** The calculator for a positions scope: the parent's own, if it gives one. */
    public static xs3 o(ca4 scope, y94 parent) {
        return parent != null ? parent.calculator() : null;
    }

    /** Updates a bounds record in place. */
    public static void q(mp bounds, long time, long offset, long size, boolean valid) {
        bounds.time = time;
        bounds.offset = offset;
        bounds.size = size;
        bounds.valid = valid;
    }

    /** kotlinx.coroutines' withContext, called with the frame's continuation. */
    public static Object K(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return ur.k0(context, block, continuation);
    }
}
