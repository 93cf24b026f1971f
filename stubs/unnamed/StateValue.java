package unnamed;

/** Stand-in for the current value of a state owner. */
public interface StateValue extends OwnerState {
    Object getValue();
}
