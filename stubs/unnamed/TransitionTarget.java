package unnamed;

/** Stand-in for what a controller asks a Media3 session callback to change. */
public interface TransitionTarget {
}
