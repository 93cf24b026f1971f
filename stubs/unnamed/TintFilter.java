package unnamed;

/** Stand-in for Compose UI's ColorFilter, which the stand-in does not draw with. */
public interface TintFilter {
}
