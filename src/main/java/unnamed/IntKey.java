/*
 * Wraps an int so that equality and hashing follow its value alone, with IntKey(7) hashing to 7.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IntKey)) {
            return false;
        }
        int i = ((IntKey) obj).value;
        return this.value == i;
    }

    public int hashCode() {
        return this.value;
    }
}
