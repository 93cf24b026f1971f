package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Compose UI's alignment lines of a layout: NONE has none. */
public final class AlignmentLines {
    public static final Map NONE = Collections.emptyMap();

    private AlignmentLines() {
    }
}
