/*
 * Keeps a count per element in an ObjectCountHashMap, and add raises that count by one. While
 * shared is true, the map is copied before the first change, so any other holder of the old map
 * does not see the update.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class CopyOnWriteListBuilder extends ImmutableCollectionBuilder {
    public boolean shared;
    public ObjectCountHashMap elements;

    @Override
    public final ImmutableCollectionBuilder add(Object element) {
        // add always passes 1, so each call raises the element's count by exactly one.
        addAt(1, element);
        return this;
    }

    public final void addAt(int index, Object element) {
        // elements must already be set; this check runs even when index is 0 and nothing else
        // happens.
        Objects.requireNonNull(elements);

        if (index == 0) {
            return;
        }
        // A shared table is copied before it is changed.
        if (this.shared) {
            ObjectCountHashMap elements = this.elements;
            ObjectCountHashMap copy = new ObjectCountHashMap();
            copy.ensureCapacity(elements.size);
            // Visits slots 0 to size-1 and ends at -1; an empty table is skipped.
            for (int slot = elements.size == 0 ? -1 : 0; slot != -1; slot = slot + 1 < elements.size ? slot + 1 : -1) {
                Preconditions.checkElementIndex(slot, elements.size);
                Object obj = elements.keys[slot];
                Preconditions.checkElementIndex(slot, elements.size);
                // put takes the count first and the key second, so each key is copied with its
                // stored count.
                copy.put(elements.values[slot], obj);
            }
            this.elements = copy;
        }
        this.shared = false;
        // getClass rejects a null element with a NullPointerException before the map is touched.
        element.getClass();
        ObjectCountHashMap elements2 = this.elements;
        // index is added to the current count; for example, a stored count of 2 with index 3
        // becomes 5.
        elements2.put(elements2.get(element) + index, element);
    }
}
