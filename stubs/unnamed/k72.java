package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy (c measures)
 * and the message that its intrinsic measurements would fail with.
 */
public abstract class k72 {
    public final String message;

    public k72(String message) {
        this.message = message;
    }

    public abstract fm2 c(hm2 measure, List measurables, long constraints);
}
