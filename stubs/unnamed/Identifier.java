package unnamed;

/** Stand-in for the key that a recorded set of values is kept under. */
public interface Identifier {
}
