package unnamed;

/** Stand-in for the binding of a session's custom command. */
public interface SwitchBinding {
}
