package unnamed;

/** Stand-in for Guava's RegularImmutableList: an immutable list over an array of length elements. */
public final class FrozenArrayList extends FrozenList {
    private final Object[] elements;
    public final int length;

    public FrozenArrayList(Object... elements) {
        this.elements = elements.clone();
        this.length = elements.length;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
