package unnamed;

/** Stand-in for the list that a smooth scroll scrolls. */
public interface ScrollHost {
}
