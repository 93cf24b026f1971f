package unnamed;

import java.util.BitSet;

/** Stand-in for Compose's SnapshotIdSet: the snapshot ids that a snapshot treats as invalid. */
public final class InvalidIdSet {
    public static final InvalidIdSet EMPTY = new InvalidIdSet(new BitSet());
    private final BitSet ids;

    private InvalidIdSet(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return id >= 0 && id <= Integer.MAX_VALUE && ids.get((int) id);
    }

    public InvalidIdSet set(long id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set((int) id);
        return new InvalidIdSet(copy);
    }
}
