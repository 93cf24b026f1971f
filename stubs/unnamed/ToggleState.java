package unnamed;

/** Stand-in for kotlin's Ref.BooleanRef: a captured boolean. */
public final class ToggleState {
    public boolean value;
}
