package unnamed;

/** Stand-in for a label of a keyed item. */
public final class KeyedLabel {
    public final Object key;
    public final String label;

    public KeyedLabel(Object key, String label) {
        this.key = key;
        this.label = label;
    }
}
