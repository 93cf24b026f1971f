package unnamed;

/** Stand-in for the listener that a layer tells of its drawing. */
public interface Listener {
}
