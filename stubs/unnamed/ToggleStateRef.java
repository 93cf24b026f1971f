package unnamed;

/** Stand-in for a toggle's state: whether it is checked. */
public class ToggleStateRef {
    public final MutableValueState checked = new MutableValueState(false);
}
