package unnamed;

/** Stand-in for the error context of an operation. */
public interface Sink {
}
