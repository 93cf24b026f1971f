package unnamed;

/** Stand-in for Compose foundation's padding modifiers. */
public final class FlowLifts {
    private FlowLifts() {
    }

    public static FlowOperator padding(FlowOperator modifier, float horizontal, float vertical, int defaults) {
        // Returns the modifier unchanged, while Compose's padding appends a padding element.
        return modifier;
    }

    public static FlowDefaults padding(FlowDefaults modifier, float all) {
        // Likewise ignores the padding.
        return modifier;
    }

    public static FlowDefaults padding(FlowDefaults modifier, float horizontal, float vertical, int defaults) {
        // Likewise ignores the padding.
        return modifier;
    }

    /** padding(start, top, end, bottom), each side given. */
    public static FlowOperator padding(FlowOperator modifier, float start, float top, float end, float bottom) {
        return withPadding(modifier, new PaddingSpec(start, top, end, bottom));
    }

    public static FlowOperator paddingOf(FlowOperator modifier, PaddingSpec padding) {
        return withPadding(modifier, padding);
    }

    public static FlowOperator withPadding(FlowOperator modifier, PaddingSpec padding) {
        return modifier.then((FlowOperator) new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** padding(start, top, end, bottom), with kotlin's defaults: bits 1, 2, 4 and 8 leave a side at 0. */
    public static FlowConstraints paddingEach(FlowConstraints modifier, float start, float top, float end, float bottom, int defaults) {
        return (FlowConstraints) withPadding((FlowOperator) modifier, new PaddingSpec((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }
}
