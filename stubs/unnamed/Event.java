package unnamed;

/** Stand-in for an event that an event listener is told of. */
public interface Event {
}
