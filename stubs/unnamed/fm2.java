package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in name: Compose UI's MeasureResult as some files name it. */
public class fm2 extends MeasureResult {
    public fm2(int width, int height, Map alignmentLines, Function1 placement) {
        super(width, height, alignmentLines, placement);
    }
}
