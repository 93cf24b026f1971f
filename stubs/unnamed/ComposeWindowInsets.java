package unnamed;

/** Stand-in for Compose foundation's WindowInsets, which a Material3 container keeps its content out of. */
public interface ComposeWindowInsets {
}
