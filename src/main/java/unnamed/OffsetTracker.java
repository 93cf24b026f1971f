/*
 * Tracks where each keyed item starts in a run of items laid end to end, and lets one item's size
 * change while later items move along. The constructor assigns offsets as running sums of the
 * sizes in list order, so sizes 3, 5 and 2 give offsets 0, 3 and 8, each stored under the entry's
 * key with its list index. updateOffset changes one record in place and shifts the offsets of the
 * records after it by the size difference, walking the table's packed slots the same way the set
 * visitor does.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OffsetTracker {
    public final Lazy cache;
    public int cursor;
    public final MutableIntObjectTable offsetMap;
    public final ArrayList<ItemOffset> pending;
    public final ArrayList<SizedEntry> sizes;
    /**
     * Must be zero or more; a negative value is reported through Checks.fail.
     */
    public final int startIndex;

    public OffsetTracker(int startIndex, ArrayList<SizedEntry> sizes) {
        this.sizes = sizes;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            Checks.fail("Invalid start index");
        }
        this.pending = new ArrayList<>();
        MutableIntObjectTable table = new MutableIntObjectTable();
        int size = sizes.size();
        int offset = 0;
        for (int index = 0; index < size; index++) {
            SizedEntry entry = this.sizes.get(index);
            int key = entry.key;
            int entrySize = entry.size;
            table.put(key, new ItemOffset(index, offset, entrySize));
            offset += entrySize;
        }
        this.offsetMap = table;
        // cache is not computed here; it is built from this tracker on first access, after
        // offsetMap is filled.
        this.cache = LazyKt.lazy(new LazyComputation(1, this));
    }

    /**
     * Returns false only when the key is unknown; any known key returns true, whether or not other
     * offsets moved.
     */
    public final boolean updateOffset(int key, int size) {
        IntObjectTable table = this.offsetMap;
        ItemOffset changed = (ItemOffset) table.get(key);
        if (changed == null) {
            return false;
        }
        int offset = changed.offset;
        int delta = size - changed.size;
        // The new size is stored before the scan, so the record reflects it even when the
        // difference is zero and nothing shifts.
        changed.size = size;
        if (delta != 0) {
            Object[] values = table.values;
            long[] metadata = table.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // shifts every item after the changed one in list order by the size difference
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                        // Eight slots per group, except lastGroup, which reads seven and then ends
                        // the walk.
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((word & 255) < 128) {
                                ItemOffset other = (ItemOffset) values[(group << 3) + slot];
                                int otherOffset = other.offset;
                                // Items after the changed one move by the size difference (a
                                // zero-size item before it shares its offset and stays); for
                                // example, growing the item at offset 3 from 5 to 7 moves offset 8
                                // to 10.
                                if (otherOffset >= offset && other.index > changed.index) {
                                    int shifted = otherOffset + delta;
                                    // A shift that would go below zero is not written, and that
                                    // item keeps its old offset.
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}
