/*
 * Equality uses Float.compare and hashing Float.hashCode, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package unnamed;

/** A playback gain, in decibels. */
public final class Gain {
    public final float value;

    public Gain(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Gain && Float.compare(((Gain) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
