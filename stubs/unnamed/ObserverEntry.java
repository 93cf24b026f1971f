package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/** Stand-in for an observer of a registry: the registry, its active observer count and its children. */
public final class ObserverEntry {
    public final Registry target;

    public ObserverEntry(Registry target) {
        this.target = target;
    }

    public static final class Registry {
        public int activeCount;
        public final Children children = new Children();
    }

    /** The registry's children by key. */
    public static final class Children {
        public final LinkedHashMap<Object, Object> byKey = new LinkedHashMap<>();

        public Collection<Object> values() {
            return byKey.values();
        }
    }
}
