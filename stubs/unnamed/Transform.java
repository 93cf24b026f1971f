package unnamed;

/** Stand-in for the density that a draw context draws with. */
public interface Transform {
}
