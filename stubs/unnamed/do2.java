package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Material's ripple host map: which ripple host view serves which indication. */
public final class do2 {
    public final LinkedHashMap indicationToHost;

    public do2(int expectedSize) {
        indicationToHost = new LinkedHashMap(expectedSize);
    }
}
