package unnamed;

/** A published value with its publish count, so that publishing the same value again still changes the flow. */
public final class CountedValue {
    public final int count;
    public final Object value;

    public CountedValue(int count, Object value) {
        this.count = count;
        this.value = value;
    }
}
