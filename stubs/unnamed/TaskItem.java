package unnamed;

/** Stand-in for a library item that a state holds as it is given. */
public interface TaskItem {
}
