package unnamed;

/** Stand-in for Compose UI's LayoutModifierNode: a node that measures its child. */
public interface MeasuringNode {
    MeasureResult measure(MeasureContext scope, MeasurableChild child, long constraints);
}
