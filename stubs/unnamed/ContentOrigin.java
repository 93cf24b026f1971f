package unnamed;

/** Stand-in for a content source's source. */
public interface ContentOrigin {
}
