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

    /** Compose's Size.toIntSize: each float rounded, packed as two ints. */
    public static long toIntSize(long size) {
        int width = Math.round(PackedSize.width(size));
        int height = Math.round(PackedSize.height(size));
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
