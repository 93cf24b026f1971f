package unnamed;

/** Stand-in for an update of a value, of a kind (4 takes a snapshot's value). */
public final class ValueUpdate {
    public final int kind;
    public final Object value;

    public ValueUpdate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
