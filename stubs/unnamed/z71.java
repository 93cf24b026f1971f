package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in name: kotlin's empty list. */
public final class z71 {
    public static final List i = Collections.emptyList();

    private z71() {
    }
}
