package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measure policy chosen by kind. Only kind 0 measures anything; any other kind throws when
 * measured.
 */
public final class IntrinsicMeasurePolicy extends k72 {
    public final int kind;

    public IntrinsicMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public static final IntrinsicMeasurePolicy UNDEFINED_BLOCK = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", 0);

    @Override
    public final fm2 c(hm2 measure, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                int size = measurables.size();
                a81 alignment = a81.i;
                // With no children, the layout takes the smallest width and height the constraints
                // allow and places nothing.
                if (size == 0) {
                    return measure.p0(si0.j(constraints), si0.i(constraints), alignment, yi1.C);
                } else if (size != 1) {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int size2 = measurables.size();
                    int index = 0;
                    int height = 0;
                    int width = 0;
                    while (index < size2) {
                        wi3 placeable = ((zl2) measurables.get(index)).e(constraints);
                        width = Math.max(placeable.i, width);
                        height = Math.max(placeable.j, height);
                        placeables.add(placeable);
                        index++;
                    }

                    return measure.p0(ti0.g(width, constraints), ti0.f(height, constraints), alignment, new db(3, placeables));
                } else {
                    wi3 placeable = ((zl2) measurables.get(0)).e(constraints);
                    return measure.p0(ti0.g(placeable.i, constraints), ti0.f(placeable.j, constraints), alignment, new n9(placeable, 6));
                }
            }
            default: {
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
