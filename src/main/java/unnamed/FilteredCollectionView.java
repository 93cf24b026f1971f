/*
 * Presents a CountingCollection as a read-only set in one of two modes chosen by kind. Kind 0
 * answers membership and size as a set of element–count entries. Every other kind answers directly
 * from the source's counts map. Index lookup and iteration go through listView(). asListView wraps
 * this view in a CollectionAsList.
 */
package unnamed;

public final class FilteredCollectionView extends ImmutableSet {
    /**
     * A value of 0 gives entry-set behaviour; any other value gives element-set behaviour.
     */
    public final int kind;
    public final CountingCollection source;

    public FilteredCollectionView(CountingCollection source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int indexIn(int i, Object[] array) {
        return listView().indexIn(i, array);
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // An entry matches only when its count is positive and equals the stored count. If
                // "a" is held 3 times, (a,3) matches and (a,2) and (a,0) do not.
                if (obj instanceof CountedEntry) {
                    CountedEntry entry = (CountedEntry) obj;
                    if (entry.count() > 0) {
                        Object key = entry.element;
                        if (((ArrayCountingCollection) source).counts.get(key) == entry.count()) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                // This branch, and the default size branch, assume an ArrayCountingCollection
                // source; any other CountingCollection fails the cast.
                return ((ArrayCountingCollection) source).contains(obj);
        }
    }

    @Override
    public final boolean isFixedSize() {
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final ReadOnlyIterator zeroIndexIterator() {
        return listView().listIterator(0);
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                return source.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final ReadOnlyList asListView() {
        return new CollectionAsList(this);
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // The size equals the number of distinct elements in the source.
                return source.distinctElements().size();
            default:
                return ((ArrayCountingCollection) source).counts.size;
        }
    }
}
