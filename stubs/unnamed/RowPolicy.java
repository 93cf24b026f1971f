package unnamed;

/** Marks a measure policy that lays out its children in a row. */
public interface RowPolicy {
}
