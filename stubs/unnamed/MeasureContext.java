package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's MeasureScope: dp to pixels, and the result of a layout. */
public interface MeasureContext extends DensityInfo {
    default int toPixels(float dp) {
        return Math.round(toPx(dp));
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
