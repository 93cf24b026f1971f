package unnamed;

/** Stand-in for the list whose items a change callback is told of. */
public interface ChangeSource {
}
