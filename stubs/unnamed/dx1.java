package unnamed;

/** Stand-in for Guava's ImmutableCollection.Builder: a() adds one element. */
public abstract class dx1 {
    public abstract dx1 a(Object element);
}
