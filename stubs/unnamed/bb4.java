package unnamed;

/**
 * Stand-in for the base of a shared element's position sources: a moves the bounds to a time and
 * gives the source that follows, c and f the calculator, g the parent, h the source of none.
 */
public abstract class bb4 {
    public abstract bb4 a(ca4 scope, y94 position, long time, long offset, long size);

    public abstract boolean b();

    public abstract xs3 c();

    public abstract mp e();

    public abstract xs3 f(ca4 scope);

    public abstract bb4 g(y94 parent);

    public abstract bb4 h();

    public abstract void i(xs3 calculator);
}
