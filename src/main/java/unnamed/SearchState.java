package unnamed;

/** The state of the library's search: the query typed so far. */
public interface SearchState {
    String getQuery();
}
