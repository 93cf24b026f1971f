package unnamed;

import java.util.Set;

/** Stand-in for Guava's ImmutableSet: an immutable collection with set equality and hash. */
public abstract class ImmutableSet extends ImmutableCollection implements Set {
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        return ResultUtils.setHashCode(this);
    }

    /** Guava's iterator over the set, as the first commit names it. */
    public java.util.Iterator entryIterator() {
        return iterator();
    }
}
