package unnamed;

/** Stand-in name: androidx savedstate's SavedStateRegistryOwner, the type of a creation-extras key. */
public interface xz3 {
}
