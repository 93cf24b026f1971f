package unnamed;

/** Stand-in name: kotlin's Ref.ObjectRef, a captured variable; i is its value. */
public final class ft3 {
    public Object i;
}
