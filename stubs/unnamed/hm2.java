package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in name: Compose UI's MeasureScope as some files name it; p0 is layout. */
public interface hm2 extends MeasureContext {
    default fm2 p0(int width, int height, Map alignmentLines, Function1 placement) {
        return new fm2(width, height, alignmentLines, placement);
    }
}
