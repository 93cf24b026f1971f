package unnamed;

/** Stand-in for the delegate that a component holder wraps. */
public interface ComponentDelegate {
}
