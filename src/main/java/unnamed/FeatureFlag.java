package unnamed;

import kotlin.jvm.functions.Function0;

/** A feature flag: its key and description, and whether it is on, read from its registry's store. */
public final class FeatureFlag {
    public final String key;
    public final String description;
    public final FlagRegistry registry;
    private final ValueMapper mapper;
    private final Function0<Object> reader;

    public FeatureFlag(String key, String description, FlagRegistry registry, ValueMapper mapper, Function0<Object> reader) {
        this.key = key;
        this.description = description;
        this.registry = registry;
        this.mapper = mapper;
        this.reader = reader;
    }

    public boolean getValue() {
        return (Boolean) mapper.invoke(reader.invoke());
    }
}
