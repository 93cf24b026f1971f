package unnamed;

/** Stand-in for the state of a Material3 container that y00 shows (open or closed). */
public interface oy2 {
}
