package unnamed;

import java.util.Objects;

/** Stand-in for Guava's Multiset.Entry: an element and how many times a multiset holds it. */
public final class CountedEntry {
    public final Object element;
    private final int count;

    public CountedEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int count() {
        return count;
    }

    /**
     * Matches only CountedEntry; Guava matches any Multiset.Entry of equal element and count.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CountedEntry && ((CountedEntry) other).count == count
                && Objects.equals(((CountedEntry) other).element, element);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(element) ^ count;
    }

    @Override
    public String toString() {
        return count == 1 ? String.valueOf(element) : element + " x " + count;
    }
}
