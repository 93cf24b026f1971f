package unnamed;

/** Stand-in for the window insets that a Material3 container keeps its content out of. */
public interface lb4 {
}
