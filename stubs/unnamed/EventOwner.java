package unnamed;

/** Stand-in for the owner of a player event. */
public interface EventOwner {
}
