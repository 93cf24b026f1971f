/*
 * A growable boolean array. values may be longer than the logical count kept in size, and only the
 * first size slots are meaningful.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends BufferBase {
    public boolean[] values;
    public int size;

    @Override // unnamed.BufferBase
    public final Object toArray() {
        // Returns a new array trimmed to size, so callers never see spare capacity.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // unnamed.BufferBase
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.values;
        if (zArr.length >= i) {
            return;
        }
        // Doubles the length, or jumps straight to i when that is larger. For example, length 4
        // needing 6 grows to 8, needing 10 grows to 10, and length 0 grows to exactly i.
        int length = zArr.length * 2;
        if (i >= length) {
            length = i;
        }
        this.values = Arrays.copyOf(zArr, length);
    }

    @Override // unnamed.BufferBase
    public final int size() {
        return this.size;
    }
}
