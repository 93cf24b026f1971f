package unnamed;

import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMultiset: an immutable collection that may hold an element more
 * than once. distinctElements is its set of distinct elements.
 */
public abstract class CountingCollection extends ImmutableCollection {
    public abstract Set distinctElements();

    /** The (element, count) entries. */
    public abstract Set entrySet();

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CountingCollection && entrySet().equals(((CountingCollection) other).entrySet());
    }

    @Override
    public int hashCode() {
        // Summed over the entries themselves: the entry set's own hashCode comes back here.
        return ResultUtils.setHashCode(entrySet());
    }
}
