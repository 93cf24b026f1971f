package unnamed;

/** Stand-in for a value that reports itself as text. */
public interface Reportable {
}
