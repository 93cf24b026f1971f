package unnamed;

/** Stand-in for Compose foundation's ScrollScope, as the type that the first commit's scroll code names. */
public interface ScrollScope {
}
