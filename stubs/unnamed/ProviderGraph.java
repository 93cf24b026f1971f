package unnamed;

/** Stand-in for a Dagger component as its factories receive it: the graph that they belong to. */
public interface ProviderGraph {
}
