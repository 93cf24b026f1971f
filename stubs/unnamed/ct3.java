package unnamed;

/** Stand-in name: kotlin's Ref.FloatRef, a captured variable; i is its value. */
public final class ct3 {
    public float i;
}
