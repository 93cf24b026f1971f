package unnamed;

/** Stand-in for Compose foundation's Box measure policies. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy policyFor(BoxAlignment alignment, boolean propagateMinConstraints) {
        // Each call builds a new policy, whereas Compose reuses cached Box policies.
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return policyFor(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy policy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return policyFor(alignment, propagateMinConstraints);
    }
}
