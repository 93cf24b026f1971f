package unnamed;

/** Stand-in for kotlin's Ref.ObjectRef, whose element the first commit calls value: a captured variable. */
public final class LazyRef {
    public Object value;
}
