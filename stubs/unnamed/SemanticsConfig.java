package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose UI's SemanticsConfiguration: the semantics of a node, by key. */
public class SemanticsConfig extends LinkedHashMap<SemanticsKey, Object> {
    public void set(SemanticsKey key, Object value) {
        put(key, value);
    }
}
