package unnamed;

/** Stand-in for a content source's configuration. */
public interface ContentConfig {
}
