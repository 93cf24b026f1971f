/*
 * Fail-fast iterator over an ArrayBackedSet's backing array, walking indexes 0 to count-1. It
 * copies the set's modCount and throws if the counts differ in next or remove. remove deletes
 * through the set itself and then adjusts its own counters so iteration can go on.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
    public final ArrayBackedSet source;
    public int expectedModCount;
    public int nextIndex;
    /**
     * -1 means no element may be removed: before the first next and after each remove.
     */
    public int lastIndex = -1;

    public NodeIterator(ArrayBackedSet source) {
        this.source = source;
        this.expectedModCount = source.modCount;
        // -1 marks exhaustion, so an empty set starts with hasNext false.
        this.nextIndex = source.isEmpty() ? -1 : 0;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        ArrayBackedSet set = this.source;
        if (set.modCount == this.expectedModCount) {
            if (hasNext()) {
                int index = this.nextIndex;
                this.lastIndex = index;
                Object obj = set.elements()[index];
                int following = this.nextIndex + 1;
                // With count 3, after returning index 2, following is 3, so nextIndex becomes -1
                // and hasNext turns false.
                this.nextIndex = following >= set.count ? -1 : following;
                return obj;
            }
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        Errors.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        ArrayBackedSet set = this.source;
        if (set.modCount == this.expectedModCount) {
            Checks.check("no calls to next() since the last call to remove()", this.lastIndex >= 0);
            // The expected count rises by 32 before set.remove. Later checks pass only if that
            // removal raises modCount by exactly 32 as well.
            this.expectedModCount += 32;
            set.remove(set.elements()[this.lastIndex]);
            // Steps the cursor back one slot. If nextIndex was -1 it becomes -2, and hasNext stays
            // false.
            this.nextIndex--;
            this.lastIndex = -1;
            return;
        }
        Errors.throwConcurrentModification();
    }
}
