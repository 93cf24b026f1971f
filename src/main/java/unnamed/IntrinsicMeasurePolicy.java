/*
 * Measure policy where kind 0 sizes the layout to its largest child within the constraints and any
 * other kind throws when measuring. Children are measured with the incoming constraints unchanged,
 * and their sizes feed the layout call together with a placement object for the measured children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IntrinsicMeasurePolicy extends NoIntrinsicsMeasurePolicy {
    public final int kind;

    public IntrinsicMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public static final IntrinsicMeasurePolicy UNDEFINED_BLOCK = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);

    @Override
    public final MeasureResult measure(MeasureContext measure, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                int size = measurables.size();
                Map alignment = AlignmentLines.NONE;
                // With no children, the layout takes the minimum width and height the constraints
                // allow.
                if (size == 0) {
                    return measure.layout(LayoutConstraints.minWidth(constraints), LayoutConstraints.minHeight(constraints), alignment, EmptyPlacement.INSTANCE);
                } else if (size != 1) {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int size2 = measurables.size();
                    int index = 0;
                    int height = 0;
                    int width = 0;
                    // Width and height are tracked separately; children of 100x40 and 60x80 give
                    // 100x80 before constrainWidth and constrainHeight clamp it.
                    while (index < size2) {
                        PlacedChild placeable = ((MeasurableChild) measurables.get(index)).measure(constraints);
                        width = Math.max(placeable.width, width);
                        height = Math.max(placeable.height, height);
                        placeables.add(placeable);
                        index++;
                    }

                    return measure.layout(ConstraintMath.constrainWidth(width, constraints), ConstraintMath.constrainHeight(height, constraints), alignment, new ChildrenPlacement(3, placeables));
                } else {
                    // A single child skips the list and the max loop but ends up sized the same
                    // way.
                    PlacedChild placeable = ((MeasurableChild) measurables.get(0)).measure(constraints);
                    return measure.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), alignment, new ChildPlacement(placeable, 6));
                }
            }
            default: {
                // Every kind other than 0 reaches this branch.
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
