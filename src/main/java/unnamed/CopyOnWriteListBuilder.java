package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Builder whose table may be shared with others. It is copied before the first change while
 * shared.
 */
public final class CopyOnWriteListBuilder extends dx1 {
    public boolean shared;
    public k73 elements;

    @Override
    public final dx1 a(Object element) {
        // Adds with an offset of 1.
        addAt(1, element);
        return this;
    }

    public final void addAt(int index, Object element) {
        Objects.requireNonNull(elements);

        // An offset of zero adds nothing.
        if (index == 0) {
            return;
        }
        // A shared table is copied before it is changed.
        if (this.shared) {
            k73 elements = this.elements;
            k73 copy = new k73();
            copy.d(elements.c);
            // Visits slots 0 to c-1 and ends at -1; an empty table is skipped.
            for (int slot = elements.c == 0 ? -1 : 0; slot != -1; slot = slot + 1 < elements.c ? slot + 1 : -1) {
                Preconditions.checkElementIndex(slot, elements.c);
                Object obj = elements.a[slot];
                Preconditions.checkElementIndex(slot, elements.c);
                copy.e(elements.b[slot], obj);
            }
            this.elements = copy;
        }
        // Once copied, or if never shared, the table belongs to this builder alone, so later adds
        // need no copy.
        this.shared = false;
        // Throws on a null element before the table is touched.
        element.getClass();
        k73 elements2 = this.elements;
        elements2.e(elements2.b(element) + index, element);
    }
}
