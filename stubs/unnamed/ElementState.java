package unnamed;

/** Stand-in for the state that a NodeElement's node is built on. */
public interface ElementState {
}
