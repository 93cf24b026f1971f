package unnamed;

/** Stand-in for Guava's empty UnmodifiableIterator. */
public final class FrozenIterators {
    public static final ReadOnlyIterator EMPTY = new ReadOnlyIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
    };

    private FrozenIterators() {
    }
}
