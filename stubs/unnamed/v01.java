package unnamed;

/** Stand-in for a dynamic-colour library's theme from a seed colour (b). */
public final class v01 {
    private v01() {
    }

    /** A Material theme whose colour scheme grows from seed, dark or light. */
    public static void b(long seed, boolean dark, cb0 secondary, Object tertiary, Object neutral, Object style,
            Object shapes, Object content, Object composer, int changed) {
        kl2.a(ColorSchemes.fromSeed(seed, dark), null, null, content, composer, changed, 6);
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
}
