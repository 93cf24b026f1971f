package unnamed;

/** Stand-in for a Compose UI node that makes the state it keeps. */
public interface StateNode {
    Object createState();
}
