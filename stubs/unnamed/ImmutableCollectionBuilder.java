package unnamed;

/** Stand-in for Guava's ImmutableCollection.Builder, which only Guava's own package may extend: add adds one element. */
public abstract class ImmutableCollectionBuilder {
    public abstract ImmutableCollectionBuilder add(Object element);
}
