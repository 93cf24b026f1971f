/*
 * Wraps an int read as an unsigned 32-bit value for ordering and printing; equality and hashing
 * use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    public final int compareTo(Object other) {
        // Example: -1 (unsigned 4294967295) becomes Integer.MAX_VALUE and 1 becomes
        // Integer.MIN_VALUE + 1, so -1 compares greater.
        int thatVal = ((UnsignedInt) other).value;
        // flipping the sign bit turns the unsigned order into the signed one
        return Integer.compare(this.value + Integer.MIN_VALUE, thatVal + Integer.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedInt) {
            UnsignedInt that = (UnsignedInt) obj;
            int thatVal = that.value;
            return this.value == thatVal;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // Masking the widened value keeps the low 32 bits, so -1 prints as 4294967295.
        return String.valueOf((long) this.value & 4294967295L);
    }
}
