package unnamed;

/** Stand-in for a source that a target attaches to. */
public interface Attachable {
    void attach(Target target);
}
