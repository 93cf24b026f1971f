package unnamed;

/** Stand-in for Compose foundation's padding modifiers. */
public final class FlowLifts {
    private FlowLifts() {
    }

    public static FlowOperator withPadding(FlowOperator modifier, PaddingSpec padding) {
        return modifier.then((FlowOperator) new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }
}
