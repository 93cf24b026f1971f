package unnamed;

/** Stand-in for a library's counted state value: the value with its publish count, so that publishing it again still changes the flow. */
public final class CountedValue {
    public final int count;
    public final Object value;

    public CountedValue(int count, Object value) {
        this.count = count;
        this.value = value;
    }
}
