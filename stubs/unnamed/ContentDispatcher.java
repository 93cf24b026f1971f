package unnamed;

/** Stand-in for a content source's dispatcher. */
public interface ContentDispatcher {
}
