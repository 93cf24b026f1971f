package unnamed;

import java.util.Map;
import java.util.Objects;

/** Stand-in for Guava's ImmutableMapEntrySet: the entries of an ImmutableMap. */
public abstract class ImmutableEntrySet extends ImmutableSet {
    public abstract ImmutableMap map();

    @Override
    public int size() {
        return map().size();
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object value = map().get(entry.getKey());
        return value != null && Objects.equals(value, entry.getValue());
    }

    /**
     * Always false in this stub, where Guava's entry set asks its map's isPartialView.
     */
    @Override
    public boolean isFixedSize() {
        return false;
    }
}
