package unnamed;

/** Stand-in for an item of paged content, by its key. */
public class PagingState {
    public final Object key;

    public PagingState(Object key) {
        this.key = key;
    }
}
