package unnamed;

/** Compose foundation stand-in: marks a measure policy that lays out its children in a row. */
public interface RowPolicy {
}
