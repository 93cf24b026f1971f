package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Reads a flag's stored value from its registry's cache, or, without a key, all stored values; null
 * while nothing is stored or loaded.
 */
public final class FlagValueReader implements Function0<Object> {
    private final FlagRegistry registry;
    private final String key;

    public FlagValueReader(FlagRegistry registry) {
        this(registry, null);
    }

    public FlagValueReader(FlagRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public Object invoke() {
        Map cache = registry.cache;
        return cache == null || key == null ? cache : cache.get(key);
    }
}
