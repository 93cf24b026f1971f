package unnamed;

/** Stand-in for the target of a focus request. */
public interface FocusTarget {
}
