package unnamed;

/** Stand-in for Compose and Material3 helpers that the first commit calls FlowCombiner. */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    /** Modifier.layout: the block measures and places the node. */
    public static FlowOperator attach(FlowOperator modifier, FetchStep measure) {
        return modifier.then((FlowOperator) new LayoutElement(measure));
    }

    /** kotlin's roundToInt. */
    public static int X(float value) {
        return Math.round(value);
    }
}
