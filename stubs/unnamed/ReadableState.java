package unnamed;

/** Stand-in name: Compose's State, as some files name it (see ObservedState). */
public interface ReadableState {
    Object getValue();
}
