package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy and the message
 * that its intrinsic measurements would fail with.
 */
public abstract class NoIntrinsicsMeasurePolicy {
    public final String message;

    public NoIntrinsicsMeasurePolicy(String message) {
        this.message = message;
    }

    public abstract MeasureResult measure(MeasureContext measure, List measurables, long constraints);
}
