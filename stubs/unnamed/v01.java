package unnamed;

/** Stand-in for the positions of shared bounds: a scope's calculator (o) and a bounds update (q). */
public final class v01 {
    private v01() {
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
