package unnamed;

/** Stand-in for Compose UI's Alignment. */
public interface Alignment {
}
