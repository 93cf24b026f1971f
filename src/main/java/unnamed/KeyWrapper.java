/*
 * Wraps a KeyValue so that equality and hashing delegate to it. Two wrappers are equal exactly
 * when their keys are equal, and a wrapper never equals an object that is not a KeyWrapper.
 */
package unnamed;

public final class KeyWrapper extends KeyBase {

    public final KeyValue key;

    public KeyWrapper(final KeyValue key) {
        super(0);
        this.key = key;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyWrapper that)) return false;
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public KeyValue getKey() {
        return key;
    }
}
