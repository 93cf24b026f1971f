package unnamed;

/** Stand-in for a listener that holds targets and is told of drawing. */
public interface Listener {
    void addTarget(Target target);

    void removeTarget(Target target);
}
