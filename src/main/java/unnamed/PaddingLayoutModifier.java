/*
 * Layout node that measures its child inside constraints shrunk by the padding, then reports a
 * size grown back by the same padding.
 */
package unnamed;

public final class PaddingLayoutModifier extends NodeBase implements MeasuringNode {
    public boolean rtlAware;
    public float start;
    public float top;
    public float end;
    public float bottom;

    @Override
    public final MeasureResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        int startPx = scope.toPixels(this.start);
        int horizontal = scope.toPixels(this.end) + startPx;
        int topPx = scope.toPixels(this.top);
        int vertical = scope.toPixels(this.bottom) + topPx;
        // Example: start 8px, end 8px, top 4px and bottom 4px give horizontal 16 and vertical 8.
        // The child is measured with constraints 16 narrower and 8 shorter.
        PlacedChild placed = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // The final size is the child size plus the padding, clamped to the incoming constraints.
        // Placement goes to a PlacementAction that holds this node and the measured child.
        return scope.layout(ConstraintMath.constrainWidth(placed.width + horizontal, constraints), ConstraintMath.constrainHeight(placed.height + vertical, constraints), AlignmentLines.NONE, new PlacementAction(2, this, placed));
    }
}
