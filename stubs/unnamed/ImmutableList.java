package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in name: Guava's ImmutableList, as a copy that cannot change, over Guava's own. */
public final class ImmutableList extends AbstractList<Object> {
    public static final ImmutableListFactory j = new ImmutableListFactory();
    private final com.google.common.collect.ImmutableList<Object> items;

    private ImmutableList(com.google.common.collect.ImmutableList<Object> items) {
        this.items = items;
    }

    /** ImmutableList.copyOf. */
    public static ImmutableList j(Collection items) {
        return new ImmutableList(com.google.common.collect.ImmutableList.copyOf((Collection<Object>) items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
