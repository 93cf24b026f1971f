package unnamed;

/** Stand-in for a library type that holds a result, or null while it has none. */
public interface ResultHolder {
    Object getValue();
}
