package unnamed;

/** Stand-in for an item that a selection listener may select. */
public interface SelectionTarget {
}
