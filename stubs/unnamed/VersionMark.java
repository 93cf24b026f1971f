package unnamed;

/** Stand-in for a version stamp that a cached value carries. */
public interface VersionMark {
}
