package unnamed;

/** Stand-in for the result that a fetch step is given. */
public interface FetchResult {
}
