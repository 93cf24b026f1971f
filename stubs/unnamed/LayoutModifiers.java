package unnamed;

/** Stand-in for Compose foundation's wrapContentSize; sizes are Android's own, so the modifier stays. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static FlowOperator wrapSize(FlowOperator modifier) {
        return modifier;
    }
}
