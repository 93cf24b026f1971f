package unnamed;

/**
 * Maps a value to what its reader wants, by kind: 21 a feature flag's stored value to whether it is
 * on; 10 configures the search service's JSON to skip the keys that it does not read.
 */
public final class ValueMapper implements FetchStep {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 10) {
            ((kotlinx.serialization.json.JsonBuilder) value).setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 21) {
            throw new IllegalArgumentException("No mapping of kind " + kind);
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /** A stored value as its reader wants it: a flag's stored text to whether the flag is on. */
    public Object convert(String stored) {
        return invoke(stored);
    }
}
