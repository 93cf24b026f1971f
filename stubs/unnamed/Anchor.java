package unnamed;

/** Stand-in for the drawing a placer holds. */
public interface Anchor {
}
