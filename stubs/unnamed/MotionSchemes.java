package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Material3's MotionScheme lookup: one spec per key, the same on every pass. */
public final class MotionSchemes {
    private static final Map<MotionKey, MotionSpec> SPECS = new EnumMap<>(MotionKey.class);

    private MotionSchemes() {
    }

    public static synchronized MotionSpec valueFor(MotionKey key, ComposerHandle composer) {
        return SPECS.computeIfAbsent(key, MotionSpec::new);
    }
}
