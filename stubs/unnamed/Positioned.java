package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates: a local position in root coordinates. */
public interface Positioned {
    long toRoot(long local);
}
