package unnamed;

/** Stand-in for a library's keyed value: its kind, and the key that equality rests on. */
public abstract class KeyBase {
    public final int kind;

    public KeyBase(int kind) {
        this.kind = kind;
    }

    public abstract KeyValue getKey();
}
