package unnamed;

/** Stand-in for the state that a state owner holds. */
public interface OwnerState {
}
