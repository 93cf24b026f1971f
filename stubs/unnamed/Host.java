package unnamed;

/** Stand-in for a host view whose position a traversal tests. */
public interface Host {
}
