package unnamed;

/** Stand-in name: kotlin's Ref.BooleanRef, a captured variable; i is its value. */
public final class bt3 {
    public boolean i;
}
