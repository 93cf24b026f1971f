package unnamed;

/** Maps a stored value to what its reader wants, by kind (21: a feature flag's stored value to whether it is on). */
public final class ValueMapper implements FetchStep {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 21) {
            throw new IllegalArgumentException("No mapping of kind " + kind);
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
