package unnamed;

/** Stand-in for the owner of a replaceable state. */
public class StateOwner {
    public OwnerState state;
}
