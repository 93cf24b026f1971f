package unnamed;

/** Stand-in name: Compose's State, a value that composition reads and watches. */
public interface ObservedState extends ReadableState {
    @Override
    Object getValue();
}
