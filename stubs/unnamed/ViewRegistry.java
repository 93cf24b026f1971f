package unnamed;

import java.util.WeakHashMap;

/** Stand-in for androidx core's per-view registry, keyed weakly by view. */
public final class ViewRegistry {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewRegistry() {
    }
}
