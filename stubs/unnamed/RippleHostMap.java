package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Material's RippleHostMap: which ripple host view serves which indication. */
public final class RippleHostMap {
    public final LinkedHashMap indicationToHost;

    public RippleHostMap(int expectedSize) {
        indicationToHost = new LinkedHashMap(expectedSize);
    }
}
