package unnamed;

/** Stand-in name: a library item that a state holds as it is given. */
public interface bt4 {
}
