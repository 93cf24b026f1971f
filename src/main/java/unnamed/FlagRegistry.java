/*
 * Builds feature flags that read from a shared store, and holds a cache map that only setCache
 * fills. The constructor starts a fetch coroutine in the given scope at once, handing it this
 * registry. register then builds a flag from its key, description, a value mapper and a reader
 * bound to this registry and key.
 */
package unnamed;

import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class FlagRegistry implements FetchOwner {
    /**
     * Stays null until setCache stores a map.
     */
    public Map cache;
    public final TimerDelegate dispatcher;
    public final CoroutineScope scope;

    public FlagRegistry(ProfileInstallReporter placeholder, TimerDelegate dispatcher, CoroutineScope scope) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        // The fetch is launched during construction, so it can start before any flag is
        // registered.
        CoroutineBuilders2.launch(scope, null, new ServiceFetcher(this, null, 0), 3);
    }

    public final FeatureFlag register(String key, String description) {
        FlagValueReader reader = new FlagValueReader(this, key);
        // Every flag from register gets the same mapper kind, 21.
        ValueMapper valueMapper = new ValueMapper(21);
        return new FeatureFlag(key, description, this, valueMapper, reader);
    }

    /** The store of flag values that the loader reads. */
    @Override
    public TimerDelegate getStore() {
        return this.dispatcher;
    }

    @Override
    public void setCache(Map cache) {
        this.cache = cache;
    }
}
