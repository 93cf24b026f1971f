package unnamed;

/** Stand-in for Media3's MediaController.Listener that overrides nothing. */
public final class DefaultListener {
}
