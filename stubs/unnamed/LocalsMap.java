package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose's CompositionLocalMap: the values that providers give at a place. */
public final class LocalsMap implements LocalValueMap, LocalMap, LocalValues {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());
    private final Map<CompositionLocal, Object> values;

    private LocalsMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object valueOf(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public LocalsMap plus(Map<CompositionLocal, Object> provided) {
        Map<CompositionLocal, Object> merged = new HashMap<>(values);
        merged.putAll(provided);
        return new LocalsMap(merged);
    }
}
