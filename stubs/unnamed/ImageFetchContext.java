package unnamed;

/** Stand-in for the context that an image fetch runs with. */
public interface ImageFetchContext {
}
