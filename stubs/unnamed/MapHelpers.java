package unnamed;

import java.util.Map;

/** Stand-in for Guava's Maps helpers. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** Map equality as Map.equals defines it: the same entries. */
    public static boolean mapEquals(Object other, Map map) {
        if (other == map) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }
}
