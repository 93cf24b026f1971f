package unnamed;

/**
 * Stand-in for the base of a shared element's position sources: a moves the bounds to a time and
 * gives the source that follows, c the calculator, g the parent.
 */
public abstract class bb4 {
    public abstract bb4 a(ca4 scope, y94 position, long time, long offset, long size);

    public abstract xs3 c();

    public abstract bb4 g(y94 parent);
}
