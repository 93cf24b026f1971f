package unnamed;

/** Stand-in for a library's base type of state holders; it declares nothing of its own. */
public interface BaseHolder {
}
